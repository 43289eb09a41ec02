/*
 * Returns true for every touch, consuming it, so a view it is set on, like the recording seek bar,
 * ignores touches.
 */
package d.e.a.h.e.recordanswer;

import android.view.MotionEvent;
import android.view.View;

public final class NoTouchListener implements View.OnTouchListener {
    public static final NoTouchListener INSTANCE = new NoTouchListener();

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        return true;
    }
}
