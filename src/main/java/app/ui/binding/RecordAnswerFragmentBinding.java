/*
 * Binds four text views of the record-answer screen to four ObservableField<String> labels on a
 * RecordAnswerPresenter, and sends two button clicks back to that presenter. A field change or a
 * new presenter sets a bit in dirtyFlags and requests a rebind. executeBindings() then takes and
 * clears the bits under the lock. It rereads only the fields whose bits are set, re-registers
 * their observers and pushes their text to the views. The constructor, invalidateAll() and
 * setVariable() start this cycle, and onFieldChange() maps observer slots 0–3 to bits 0x1–0x8.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.resources.listener.ViewClickListener;
import d.e.a.h.e.recordanswer.RecordAnswerPresenter;
import com.lorvavo.doortodoor.R;
import com.lorvavo.doortodoor.ui.custom.NoPaddingTextView;
import com.lorvavo.doortodoor.ui.custom.RippleBackground;
import com.lorvavo.doortodoor.utils.HoloCircleSeekBar;

public class RecordAnswerFragmentBinding extends RecordAnswerFragmentBaseBinding implements ViewClickListener.Callback {
/**
 * Maps layout view ids to slots 7–10 of the 11-entry bindings array that the constructor reads.
 */
public static final SparseIntArray viewIndexMap = new SparseIntArray();
public final View.OnClickListener yesClickListener;
public final View.OnClickListener noClickListener;
/**
 * One bit per input: 0x1 countdownText, 0x2 startAgainLabel, 0x4 answerLabel, 0x8
 * correctRecordingLabel, 0x10 a new presenter and 0x20 full invalidation. Every later read and
 * write of this field holds this object's lock.
 */
public long dirtyFlags = -1L;
public final LinearLayout yesButton;
public final LinearLayout noButton;
public final RelativeLayout rootLayout;
static {
  viewIndexMap.put(R.id.fra_ripple, 7);
  viewIndexMap.put(R.id.fra_answer_hint_underline, 8);
  viewIndexMap.put(R.id.fra_bottom_buttons, 9);
  viewIndexMap.put(R.id.fra_seekbar, 10);
}
@Override
public void executeBindings() {
  long dirtyFlagsLocal = 0;
String countdownTextGet = null;
RecordAnswerPresenter viewModel = this.viewModel;
ObservableField<String> countdownText = null;
String startAgainLabelGet = null;
ObservableField<String> startAgainLabel = null;
String answerLabelGet = null;
ObservableField<String> answerLabel = null;
String correctRecordingLabelGet = null;
ObservableField<String> correctRecordingLabel = null;

  // Taking the snapshot and clearing it in one locked step means a change that arrives while the
  // views are being updated sets fresh bits and causes another pass, so it is not lost.
  synchronized(this) {
      dirtyFlagsLocal = dirtyFlags;
    dirtyFlags = 0;
  }
  // 0x3f is the union of all six bits, so when no bit is set nothing is read.
  if ((dirtyFlagsLocal & 0x3fL) != 0) {


      // 0x31 is a countdown change (0x1), a new presenter (0x10) or full invalidation (0x20). The
      // other three label blocks follow the same pattern with 0x2, 0x4 and 0x8.
      if ((dirtyFlagsLocal & 0x31L) != 0) {

      if (viewModel != null) {
        // read viewModel.countdownText
        countdownText = viewModel.countdownText;
      }
      // Registers an observer on the field in slot 0, which onFieldChange() maps back to bit 0x1.
      // With no presenter, null is passed and any earlier observer is dropped.
      updateRegistration(0, countdownText);


      // A missing presenter or field leaves the string null, and that null is still written to the
      // view below.
      if (countdownText != null) {
        // read viewModel.countdownText.get()
        countdownTextGet = countdownText.get();
      }
    }
      if ((dirtyFlagsLocal & 0x32L) != 0) {

      if (viewModel != null) {
        // read viewModel.startAgainLabel
        startAgainLabel = viewModel.startAgainLabel;
      }
      updateRegistration(1, startAgainLabel);


      if (startAgainLabel != null) {
        // read viewModel.startAgainLabel.get()
        startAgainLabelGet = startAgainLabel.get();
      }
    }
      if ((dirtyFlagsLocal & 0x34L) != 0) {

      if (viewModel != null) {
        // read viewModel.answerLabel
        answerLabel = viewModel.answerLabel;
      }
      updateRegistration(2, answerLabel);


      if (answerLabel != null) {
        // read viewModel.answerLabel.get()
        answerLabelGet = answerLabel.get();
      }
    }
      if ((dirtyFlagsLocal & 0x38L) != 0) {

      if (viewModel != null) {
        // read viewModel.correctRecordingLabel
        correctRecordingLabel = viewModel.correctRecordingLabel;
      }
      updateRegistration(3, correctRecordingLabel);


      if (correctRecordingLabel != null) {
        // read viewModel.correctRecordingLabel.get()
        correctRecordingLabelGet = correctRecordingLabel.get();
      }
    }
  }
  // Each view is written only when one of its bits is set, so a view whose field did not change
  // keeps its text. For example, flags of 0x4 update only titleLabel.
  if ((dirtyFlagsLocal & 0x34L) != 0) {

    TextViewBindingAdapter.setText(this.titleLabel, answerLabelGet);
  }
  if ((dirtyFlagsLocal & 0x31L) != 0) {

    TextViewBindingAdapter.setText(this.minLabel, countdownTextGet);
  }
  if ((dirtyFlagsLocal & 0x32L) != 0) {

    TextViewBindingAdapter.setText(this.maxLabel, startAgainLabelGet);
  }
  if ((dirtyFlagsLocal & 0x38L) != 0) {

    TextViewBindingAdapter.setText(this.valueText, correctRecordingLabelGet);
  }
  // Only full invalidation attaches the click listeners. A new presenter (0x10) does not, because
  // the listeners read this.viewModel at click time.
  if ((dirtyFlagsLocal & 0x20L) != 0) {

    this.yesButton.setOnClickListener(yesClickListener);
    this.noButton.setOnClickListener(noClickListener);
  }
}
@Override
public final void onItemClick(int sourceId , View callbackArg_0) {
  // sourceId is the id that the constructor gives each ViewClickListener: 1 for yesButton and 2
  // for noButton.
  switch(sourceId) {
    // A click that comes before a presenter is set is ignored.
    case 1: {
      // localize variables for thread safety
      RecordAnswerPresenter viewModel = this.viewModel;
      // viewModel != null
      boolean viewModelJavaLangObjectNull = false;



      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {




        viewModel.restartRecording();
      }
      break;
    }
    case 2: {
      // localize variables for thread safety
      RecordAnswerPresenter viewModel = this.viewModel;
      // viewModel != null
      boolean viewModelJavaLangObjectNull = false;



      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {




        // Cancels the countdown, then stops the recording and saves the answer, each through the
        // presenter's view, in that order.
        viewModel.countDownTimer.cancel();
        viewModel.getView().stopRecording();
        viewModel.getView().saveAnswer();
      }
      break;
    }
  }
}
@Override
public void invalidateAll() {
  synchronized(this) {
      // Assigns rather than ORs, because 0x20 alone already matches every mask in
      // executeBindings().
      dirtyFlags = 0x20L;
  }
  requestRebind();
}
/**
 * True while any input bit is still waiting for executeBindings() to clear it.
 */
@Override
public boolean hasPendingBindings() {
  synchronized(this) {
      if (dirtyFlags != 0) {
          return true;
      }
  }
  return false;
}
public RecordAnswerFragmentBinding(DataBindingComponent bindingComponent, View root) {
    // Locates the layout's 11 views and places those listed in viewIndexMap at slots 7–10.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, viewIndexMap));
}
private RecordAnswerFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 4 matches the four observable slots 0–3 that executeBindings() passes to updateRegistration() and onFieldChange() dispatches on.
    super(bindingComponent, root, 4
        , (NoPaddingTextView) bindings[1]
        , (View) bindings[8]
        , (LinearLayout) bindings[9]
        , (TextView) bindings[6]
        , (TextView) bindings[3]
        , (RippleBackground) bindings[7]
        , (HoloCircleSeekBar) bindings[10]
        , (TextView) bindings[5]
        );
    this.titleLabel.setTag(null);
    this.minLabel.setTag(null);
    this.maxLabel.setTag(null);
    this.valueText.setTag(null);
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.yesButton = (LinearLayout) bindings[2];
    this.yesButton.setTag(null);
    this.noButton = (LinearLayout) bindings[4];
    this.noButton.setTag(null);
    // Stores this binding on the root view under R.id.dataBinding so that it can be found from the
    // view later.
    root.setTag(R.id.dataBinding, this);
    // listeners
    yesClickListener = new ViewClickListener(this, 1);
    // Each listener calls onItemClick() with its own id.
    noClickListener = new ViewClickListener(this, 2);
    // runs the bindings
    synchronized(this) {
        // 0x20 matches every mask in executeBindings(), so the first pass reads all four labels and attaches the
        // listeners.
        dirtyFlags = 0x20L;
    }
    // Schedules the first executeBindings() pass.
    requestRebind();
}
@Override
public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // 1 is the only variable id accepted. Any other id returns false and changes nothing.
    if (1 == variableId) {
        this.viewModel = (RecordAnswerPresenter) variable;
        synchronized(this) {
            // 0x10 falls inside all four label masks, so the next pass rereads and re-registers
            // every field of the new presenter.
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }
    else {
        variableSet = false;
    }
    return variableSet;
}
@Override
public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot that was given to updateRegistration(). An unknown slot returns
    // false, so no rebind is requested.
    switch (localFieldId) {
        case 0 :
            return onChangeViewModelCountdownText((ObservableField) object, fieldId);
        case 1 :
            return onChangeViewModelStartAgainLabel((ObservableField) object, fieldId);
        case 2 :
            return onChangeViewModelAnswerLabel((ObservableField) object, fieldId);
        case 3 :
            return onChangeViewModelCorrectRecordingLabel((ObservableField) object, fieldId);
    }
    return false;
}
private boolean onChangeViewModelCountdownText(ObservableField ViewModelCountdownText, int fieldId) {
    // Only fieldId 0, the whole-field change that ObservableField.set() reports, sets the bit.
    // Returning true makes the caller request a rebind. The three handlers below do the same for
    // 0x2, 0x4 and 0x8.
    if (fieldId == 0) {
        synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
    }
    return false;
}
private boolean onChangeViewModelStartAgainLabel(ObservableField ViewModelStartAgainLabel, int fieldId) {
    if (fieldId == 0) {
        synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
    }
    return false;
}
private boolean onChangeViewModelAnswerLabel(ObservableField ViewModelAnswerLabel, int fieldId) {
    if (fieldId == 0) {
        synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            return true;
    }
    return false;
}
private boolean onChangeViewModelCorrectRecordingLabel(ObservableField ViewModelCorrectRecordingLabel, int fieldId) {
    if (fieldId == 0) {
        synchronized(this) {
                dirtyFlags |= 0x8L;
            }
            return true;
    }
    return false;
}
}
