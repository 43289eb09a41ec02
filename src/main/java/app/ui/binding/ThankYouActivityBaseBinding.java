/*
 * Abstract data-binding base for the thank-you screen. The constructor takes nine views from the
 * subclass, keeps four as final fields for text and click wiring, and passes the rest up to
 * ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.thankyou.ThankYouPresenter;

/**
 * Stores only the header, icon, label and value views. mViewModel is written by the subclass when
 * variable id 1 is set.
 */
public abstract class ThankYouActivityBaseBinding extends ViewDataBinding {

    /**
     * It is not set here, so it stays null until the subclass assigns it; readers copy it to a
     * local and null-check it.
     */
    public ThankYouPresenter mViewModel;

    public final LinearLayout mHeader;
    public final ImageView mIcon;
    public final TextView mLabel;
    public final TextView mValue;

    /**
     * The view arguments must arrive in this exact order. The center content, form header,
     * proceed, image and score views are accepted but not stored.
     */
    public ThankYouActivityBaseBinding(Object component, View root, int localFieldCount,
        LinearLayout mHeader, RelativeLayout mCenterContent, LinearLayout mFolmHeader,
        ImageView mIcon, TextView mLabel, LinearLayout mProceed, ImageView mImage,
        ImageView mScore, TextView mValue) {
        super(component, root, localFieldCount);
        this.mHeader = mHeader;
        this.mIcon = mIcon;
        this.mLabel = mLabel;
        this.mValue = mValue;
    }

}
