package app.memberregistration.house;

/**
 * Error handler: the throwable is ignored, leaving the view model unchanged.
 */
public final class IgnoreVideosErrorConsumer implements io.reactivex.functions.Consumer {
    public static final IgnoreVideosErrorConsumer INSTANCE = new IgnoreVideosErrorConsumer();

    @Override
    public final void accept(Object obj) {
    }
}
