package app.memberregistration.house;

/**
 * Error handler: the throwable is ignored, leaving the view model unchanged.
 */
public final class QuestionErrorLogger implements io.reactivex.functions.Consumer {
    public static final QuestionErrorLogger INSTANCE = new QuestionErrorLogger();

    @Override
    public final void accept(Object obj) {
    }
}
