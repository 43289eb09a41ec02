package app.memberregistration.house;

/**
 * Error handler: the throwable is ignored, leaving the view model unchanged.
 */
public final class VoterErrorLogger implements io.reactivex.functions.Consumer {
    public static final VoterErrorLogger INSTANCE = new VoterErrorLogger();

    @Override
    public final void accept(Object obj) {
    }
}
