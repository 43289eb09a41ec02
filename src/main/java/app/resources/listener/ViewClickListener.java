package app.resources.listener;

import android.view.View;

/**
 * Click listener that passes a fixed position and the clicked view to its callback.
 */
public final class ViewClickListener implements View.OnClickListener {

    public final Callback callback;
    public final int position;

    /**
     * The size argument is stored as the position reported to the callback on every click.
     */
    public ViewClickListener(Callback callback, int size) {
        this.callback = callback;
        this.position = size;
    }

    @Override
    public void onClick(View view) {
        callback.onItemClick(position, view);
    }

    public interface Callback {
        void onItemClick(int position, View view);
    }
}
