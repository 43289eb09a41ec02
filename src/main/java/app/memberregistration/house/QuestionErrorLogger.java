package app.memberregistration.house;

/**
 * Error handler: the throwable is cast and then ignored, leaving the view model unchanged.
 */
public final class QuestionErrorLogger implements io.reactivex.functions.Consumer {
    public static final QuestionErrorLogger INSTANCE = new QuestionErrorLogger();

    @Override
    public final void accept(Object obj) {
        Throwable th = (Throwable) obj;
        int i = HouseViewModel.NO_ERROR_CODE;
    }
}
