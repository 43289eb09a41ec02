/*
 * Holds the views of the record-answer screen as final fields: the title, min and max labels,
 * ripple background, circular seek bar and value text. It also holds the presenter that a subclass
 * binds from.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import d.e.a.h.e.recordanswer.RecordAnswerPresenter;

import com.lorvavo.doortodoor.ui.custom.NoPaddingTextView;
import com.lorvavo.doortodoor.ui.custom.RippleBackground;
import com.lorvavo.doortodoor.utils.HoloCircleSeekBar;

public abstract class RecordAnswerFragmentBaseBinding extends ViewDataBinding {

    public final TextView maxLabel;
    public final TextView minLabel;
    public final RippleBackground rippleBackground;
    public final HoloCircleSeekBar seekBar;
    public final NoPaddingTextView titleLabel;
    public final TextView valueText;
    public RecordAnswerPresenter viewModel;

    public RecordAnswerFragmentBaseBinding(Object bindingComponent, View root, int localFieldCount, NoPaddingTextView titleLabel, View answerHintUnderline, LinearLayout bottomButtons, TextView minLabel, TextView maxLabel, RippleBackground rippleBackground, HoloCircleSeekBar seekBar, TextView valueText) {
        // answerHintUnderline and bottomButtons are accepted but not stored, so they can't be
        // reached through this binding's fields.
        super(bindingComponent, root, localFieldCount);
        this.titleLabel = titleLabel;
        this.minLabel = minLabel;
        this.maxLabel = maxLabel;
        this.rippleBackground = rippleBackground;
        this.seekBar = seekBar;
        this.valueText = valueText;
    }
}
