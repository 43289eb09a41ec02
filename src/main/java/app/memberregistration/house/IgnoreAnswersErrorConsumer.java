package app.memberregistration.house;

/**
 * Error handler: the throwable is ignored, leaving the view model unchanged.
 */
public final class IgnoreAnswersErrorConsumer implements io.reactivex.functions.Consumer {
    public static final IgnoreAnswersErrorConsumer INSTANCE = new IgnoreAnswersErrorConsumer();

    @Override
    public final void accept(Object obj) {
    }
}
