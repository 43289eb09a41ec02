package app.ui.textquestion;

/**
 * Also only sets fragment.ready to true, and keeps the fragment referenced until released.
 */
public final class ReadyFlagHandler implements Runnable {
    public final TextQuestionFragment fragment;

    @Override
    public final void run() {
        fragment.ready = true;
    }

    public ReadyFlagHandler(TextQuestionFragment fragment) {
        this.fragment = fragment;
    }
}
