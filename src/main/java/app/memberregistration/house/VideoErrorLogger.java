package app.memberregistration.house;

/**
 * Error handler: the throwable is ignored, leaving the view model unchanged.
 */
public final class VideoErrorLogger implements io.reactivex.functions.Consumer {
    public static final VideoErrorLogger INSTANCE = new VideoErrorLogger();

    @Override
    public final void accept(Object obj) {
    }
}
