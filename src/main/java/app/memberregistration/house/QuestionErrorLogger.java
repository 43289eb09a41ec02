package app.memberregistration.house;

/**
 * Error handler: the throwable is cast and then ignored, leaving the view model unchanged.
 */
public final class QuestionErrorLogger implements f.a.l.b {
    public static final QuestionErrorLogger INSTANCE = new QuestionErrorLogger();

    @Override
    public final void a(Object obj) {
        Throwable th = (Throwable) obj;
        int i = HouseViewModel.NO_ERROR_CODE;
    }
}
