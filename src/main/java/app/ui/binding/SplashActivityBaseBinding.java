/*
 * Holds the splash screen's content layout and logo as final fields that the constructor sets
 * once, so subclasses and callers reach these views without looking them up.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

public abstract class SplashActivityBaseBinding extends ViewDataBinding {

    public final RelativeLayout mContent;
    public final ImageView mLogo;

    public SplashActivityBaseBinding(Object component, View root, int localFieldCount,
        RelativeLayout mContent, ImageView mLogo) {
        super(component, root, localFieldCount);
        this.mContent = mContent;
        this.mLogo = mLogo;
    }

}
