package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import d.e.a.h.e.recordanswer.RecordAnswerPresenter;

import com.lorvavo.doortodoor.ui.custom.NoPaddingTextView;
import com.lorvavo.doortodoor.ui.custom.RippleBackground;
import com.lorvavo.doortodoor.utils.HoloCircleSeekBar;

/**
 * Holds the record-answer seek bar views. viewModel is not set by the constructor and stays null
 * until assigned.
 */
public abstract class RecordAnswerFragmentBaseBinding extends ViewDataBinding {

    public final TextView maxLabel;
    public final TextView minLabel;
    public final RippleBackground rippleBackground;
    public final HoloCircleSeekBar seekBar;
    public final NoPaddingTextView titleLabel;
    public final TextView valueText;
    public RecordAnswerPresenter viewModel;

    /**
     * titleLabel takes the first argument. minLabel and maxLabel take the first and second
     * TextView, and valueText takes the third, which comes after the seek bar.
     */
    public RecordAnswerFragmentBaseBinding(Object obj, View view, int i, NoPaddingTextView noPaddingTextView, View view2, LinearLayout linearLayout, TextView textView, TextView textView2, RippleBackground rippleBackground2, HoloCircleSeekBar holoCircleSeekBar, TextView textView3) {
        super(obj, view, i);
        this.titleLabel = noPaddingTextView;
        this.minLabel = textView;
        this.maxLabel = textView2;
        this.rippleBackground = rippleBackground2;
        this.seekBar = holoCircleSeekBar;
        this.valueText = textView3;
    }
}
