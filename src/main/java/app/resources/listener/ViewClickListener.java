package app.resources.listener;

import android.view.View;

/**
 * Click listener that passes a fixed source id and the clicked view to its callback.
 */
public final class ViewClickListener implements View.OnClickListener {

    public final Callback callback;
    public final int sourceId;

    /**
     * The source id tells the callback which view's listener was clicked.
     */
    public ViewClickListener(Callback callback, int sourceId) {
        this.callback = callback;
        this.sourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        callback.onItemClick(sourceId, view);
    }

    public interface Callback {
        void onItemClick(int sourceId, View view);
    }
}
