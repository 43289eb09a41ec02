/*
 * Runnable that sets the given fragment's ready flag to true when run, and changes nothing else.
 */
package app.ui.textquestion;

public final class ReadyFlagRunnable implements Runnable {
    public final TextQuestionFragment fragment;

    @Override
    public final void run() {
        fragment.ready = true;
    }

    public ReadyFlagRunnable(TextQuestionFragment fragment) {
        this.fragment = fragment;
    }
}
