package app.memberregistration.house;

/**
 * Error handler: the throwable is ignored, leaving the view model unchanged.
 */
public final class IgnoreQuestionsErrorConsumer implements io.reactivex.functions.Consumer {
    public static final IgnoreQuestionsErrorConsumer INSTANCE = new IgnoreQuestionsErrorConsumer();

    @Override
    public final void accept(Object obj) {
    }
}
