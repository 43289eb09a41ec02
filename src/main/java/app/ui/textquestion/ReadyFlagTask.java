package app.ui.textquestion;

/**
 * Same effect as ReadyFlagRunnable: running it sets fragment.ready to true.
 */
public final class ReadyFlagTask implements Runnable {
    public final TextQuestionFragment fragment;

    @Override
    public final void run() {
        fragment.ready = true;
    }

    public ReadyFlagTask(TextQuestionFragment fragment_) {
        fragment = fragment_;
    }
}
