package app.memberregistration.house;

/**
 * Error handler: the throwable is cast and then ignored, leaving the view model unchanged.
 */
public final class VoterErrorLogger implements f.a.l.b {
    public static final VoterErrorLogger INSTANCE = new VoterErrorLogger();

    @Override
    public final void a(Object obj) {
        Throwable th = (Throwable) obj;
        int i = HouseViewModel.NO_ERROR_CODE;
    }
}
