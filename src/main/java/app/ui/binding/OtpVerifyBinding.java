/*
 * Binds the OTP screen to an OtpVerificationPresenter both ways. Presenter observables drive the
 * five digit boxes, the title, status and message texts, and the visibility of the left and right
 * containers and the progress bar. Text watchers push what the user types back into the
 * presenter's digit fields. Observables report through onFieldChange(), which sets one dirty bit
 * per registration slot, while setVariable() and invalidateAll() set wider bits. executeBindings()
 * snapshots and clears the bits under the lock, reads only the affected fields, then writes only
 * the affected views, and a tap on either container calls verifyOtp().
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.resources.listener.ViewClickListener;
import app.ui.otp.OtpVerificationPresenter;

import com.lorvavo.doortodoor.R;

public class OtpVerifyBinding extends OtpVerifyBaseBinding implements ViewClickListener.Callback {
    /**
     * Lists views that have ids but no expressions. mapBindings() puts the logo in slot 12 and the
     * OTP section in slot 13, which gives the 14 slots counted in the constructor.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public InverseBindingListener fifthWatcher;
    public InverseBindingListener firstWatcher;
    public InverseBindingListener fourthWatcher;
    /**
     * Bits 0x1 to 0x200 follow registration slots 0 to 9: keyboardHidden, digit2, digit3, loading,
     * hintText, loginLabel, keyboardVisible, digit5, digit4 and digit1. 0x400 means a new
     * presenter and 0x800 a full setup. Each view mask is its slot bit plus 0xC00.
     */
    public long dirtyFlags = -1;
    /**
     * These three views are held here rather than in the base class, and are read from slots 11,
     * 10 and 8.
     */
    public final ContentLoadingProgressBar progressBar;
    public final View.OnClickListener rightClickListener;
    public final View.OnClickListener leftClickListener;
    public InverseBindingListener secondWatcher;
    public final TextView statusText;
    public InverseBindingListener thirdWatcher;
    public final TextView messageText;

    static {
        sViewsWithIds.put(R.id.fov_logo, 12);
        sViewsWithIds.put(R.id.fov_otp_sec, 13);
    }

    public OtpVerifyBinding(DataBindingComponent bindingComponent, View view) {
        // The views are mapped once, before the superclass constructor runs.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 14, null, sViewsWithIds));
    }

    private OtpVerifyBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot map: 0 is the main container and 1 the title. Slots 2 to 6 hold the digit boxes in
        // the order three, five, four, two, one. 7 is the right container, 8 the message, 9 the
        // left container, 10 the status text and 11 the progress bar. The 10 passed up is the
        // number of observable slots, 0 to 9, that executeBindings() registers.
        super(bindingComponent, view, 10, (ImageView) bindings[12], (EditText) bindings[6], (EditText) bindings[5], (EditText) bindings[2], (EditText) bindings[4], (EditText) bindings[3], (LinearLayout) bindings[13], (TextView) bindings[1], (LinearLayout) bindings[9], (RelativeLayout) bindings[0], (LinearLayout) bindings[7]);
        // Each watcher writes one box's text into one presenter field, and executeBindings() writes that same
        // field back into the same box. The pairs are inputOne and digit5, inputTwo and digit4,
        // inputThree and digit1, inputFour and digit3, inputFive and digit2. Change both sides
        // together, or a box will show another box's value.
        this.firstWatcher = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Runs after each edit of inputOne; with no presenter or no digit5 field, the
                // typed text is dropped. Setting digit5 notifies slot 7, so the next pass writes
                // the same text back into inputOne, and TextViewBindingAdapter.setText() leaves a
                // box alone when its text is unchanged.
                String text = TextViewBindingAdapter.getTextString(inputOne);
                OtpVerificationPresenter viewModel = OtpVerifyBinding.this.viewModel;
                if (viewModel != null) {
                    ObservableField<String> observableString = viewModel.digit5;
                    if (observableString != null) {
                        observableString.set(text);
                    }
                }
            }
        };
        // Same flow as the first watcher: inputTwo feeds digit4, and slot 8 carries it back into
        // inputTwo.
        this.secondWatcher = new InverseBindingListener() {
            @Override
            public void onChange() {
                String text = TextViewBindingAdapter.getTextString(inputTwo);
                OtpVerificationPresenter viewModel = OtpVerifyBinding.this.viewModel;
                if (viewModel != null) {
                    ObservableField<String> observableString = viewModel.digit4;
                    if (observableString != null) {
                        observableString.set(text);
                    }
                }
            }
        };
        // inputThree feeds digit1, and slot 9 carries it back into inputThree.
        this.thirdWatcher = new InverseBindingListener() {
            @Override
            public void onChange() {
                String text = TextViewBindingAdapter.getTextString(inputThree);
                OtpVerificationPresenter viewModel = OtpVerifyBinding.this.viewModel;
                if (viewModel != null) {
                    ObservableField<String> observableString = viewModel.digit1;
                    if (observableString != null) {
                        observableString.set(text);
                    }
                }
            }
        };
        // inputFour feeds digit3, and slot 2 carries it back into inputFour.
        this.fourthWatcher = new InverseBindingListener() {
            @Override
            public void onChange() {
                String text = TextViewBindingAdapter.getTextString(inputFour);
                OtpVerificationPresenter viewModel = OtpVerifyBinding.this.viewModel;
                if (viewModel != null) {
                    ObservableField<String> observableString = viewModel.digit3;
                    if (observableString != null) {
                        observableString.set(text);
                    }
                }
            }
        };
        // inputFive feeds digit2, and slot 1 carries it back into inputFive.
        this.fifthWatcher = new InverseBindingListener() {
            @Override
            public void onChange() {
                String text = TextViewBindingAdapter.getTextString(inputFive);
                OtpVerificationPresenter viewModel = OtpVerifyBinding.this.viewModel;
                if (viewModel != null) {
                    ObservableField<String> observableString = viewModel.digit2;
                    if (observableString != null) {
                        observableString.set(text);
                    }
                }
            }
        };
        // Clears the layout tags that mapBindings() used, once each view is held in a field.
        this.inputOne.setTag(null);
        this.inputTwo.setTag(null);
        this.inputThree.setTag(null);
        this.inputFour.setTag(null);
        this.inputFive.setTag(null);
        this.titleText.setTag(null);
        this.leftContainer.setTag(null);
        this.mainContainer.setTag(null);
        this.rightContainer.setTag(null);
        this.statusText = (TextView) bindings[10];
        this.statusText.setTag(null);
        this.progressBar = (ContentLoadingProgressBar) bindings[11];
        this.progressBar.setTag(null);
        this.messageText = (TextView) bindings[8];
        this.messageText.setTag(null);
        // Lets DataBindingUtil.getBinding() find this binding from the root view.
        view.setTag(R.id.dataBinding, this);
        // Source id 2 marks the left container and 1 the right. onItemClick() branches on the id,
        // but both lead to verifyOtp().
        this.leftClickListener = new ViewClickListener(this, 2);
        this.rightClickListener = new ViewClickListener(this, 1);
        // Only the setup bit 0x800 is set. Every mask in executeBindings() contains 0xC00, so the first pass
        // reads all ten fields and also attaches the watchers and click listeners.
        synchronized (this) {
            this.dirtyFlags = 0x800;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        // Overwrites pending bits with 0x800. Every view mask includes 0x800, so nothing pending
        // is lost, and the next pass also attaches the watchers and click listeners again.
        synchronized (this) {
            this.dirtyFlags = 0x800;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        OtpVerificationPresenter otpVerificationPresenter = this.viewModel;
        String digit1 = null;
        String digit2 = null;
        String digit3 = null;
        String digit4 = null;
        String digit5 = null;
        String hintText = null;
        String loginLabel = null;
        // 0 equals View.VISIBLE, but each of these is applied only under the same mask that
        // assigns it, so this default never reaches a view.
        int rightVisibility = 0;
        int progressVisibility = 0;
        int leftVisibility = 0;
        // 0xFFF covers every slot bit plus 0x400 and 0x800, so this block is skipped only when no
        // bit is pending.
        if ((0xFFFL & dirtyFlags) != 0x0L) {
            if ((0xC01L & dirtyFlags) != 0x0L) {
                ObservableBoolean observableBoolean = null;
                if (otpVerificationPresenter != null) {
                    observableBoolean = otpVerificationPresenter.keyboardHidden;
                }
                // Slot 0 here must match case 0 in onFieldChange(). Slots 1 to 9 below follow the same
                // pairing.
                updateRegistration(0, observableBoolean);
                boolean keyboardHidden = false;
                if (observableBoolean != null) {
                    keyboardHidden = observableBoolean.get();
                }
                if ((dirtyFlags & 0xC01L) != 0x0L) {
                    dirtyFlags |= keyboardHidden ? 8192L : 4096L;
                }
                // The right container shows only while
                // keyboardHidden is true; a null presenter or field counts as false and hides it.
                rightVisibility = keyboardHidden ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0xC02L) != 0x0L) {
                ObservableField<String> observableString = null;
                if (otpVerificationPresenter != null) {
                    observableString = otpVerificationPresenter.digit2;
                }
                // updateRegistration() with a new observable drops the old listener on this slot
                // and listens to the new one; with null it just stops listening.
                updateRegistration(1, observableString);
                if (observableString != null) {
                    digit2 = observableString.get();
                }
            }
            if ((dirtyFlags & 0xC04L) != 0x0L) {
                ObservableField<String> observableString = null;
                if (otpVerificationPresenter != null) {
                    observableString = otpVerificationPresenter.digit3;
                }
                updateRegistration(2, observableString);
                if (observableString != null) {
                    digit3 = observableString.get();
                }
            }
            if ((dirtyFlags & 0xC08L) != 0x0L) {
                ObservableBoolean observableBoolean = null;
                if (otpVerificationPresenter != null) {
                    observableBoolean = otpVerificationPresenter.loading;
                }
                updateRegistration(3, observableBoolean);
                boolean loading = false;
                if (observableBoolean != null) {
                    loading = observableBoolean.get();
                }
                if ((dirtyFlags & 0xC08L) != 0x0L) {
                    dirtyFlags |= loading ? 0x20000L : 0x10000L;
                }
                // For example, loading true gives View.VISIBLE and the progress bar shows, while false or
                // null gives View.GONE.
                progressVisibility = loading ? View.VISIBLE : View.GONE;
            }
            if ((0xC10L & dirtyFlags) != 0x0L) {
                ObservableField<String> observableString = null;
                if (otpVerificationPresenter != null) {
                    observableString = otpVerificationPresenter.hintText;
                }
                updateRegistration(4, observableString);
                if (observableString != null) {
                    hintText = observableString.get();
                }
            }
            if ((dirtyFlags & 0xC20L) != 0x0L) {
                ObservableField<String> observableString = null;
                if (otpVerificationPresenter != null) {
                    observableString = otpVerificationPresenter.loginLabel;
                }
                updateRegistration(5, observableString);
                if (observableString != null) {
                    loginLabel = observableString.get();
                }
            }
            if ((dirtyFlags & 0xC40L) != 0x0L) {
                ObservableBoolean observableBoolean = null;
                if (otpVerificationPresenter != null) {
                    observableBoolean = otpVerificationPresenter.keyboardVisible;
                }
                updateRegistration(6, observableBoolean);
                boolean keyboardVisible = false;
                if (observableBoolean != null) {
                    keyboardVisible = observableBoolean.get();
                }
                if ((dirtyFlags & 0xC40L) != 0x0L) {
                    dirtyFlags |= keyboardVisible ? 32768L : 16384L;
                }
                // keyboardVisible shows the left container independently of keyboardHidden. For
                // example, when both flags are false both containers are gone, and when both are
                // true both show.
                leftVisibility = keyboardVisible ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0xC80L) != 0x0L) {
                ObservableField<String> observableString = null;
                if (otpVerificationPresenter != null) {
                    observableString = otpVerificationPresenter.digit5;
                }
                updateRegistration(7, observableString);
                if (observableString != null) {
                    digit5 = observableString.get();
                }
            }
            // 0xD00 is 0xC00 plus 0x100 for slot 8, and 0xE00 below is 0xC00 plus 0x200 for slot
            // 9.
            if ((dirtyFlags & 0xD00L) != 0x0L) {
                ObservableField<String> observableString = null;
                if (otpVerificationPresenter != null) {
                    observableString = otpVerificationPresenter.digit4;
                }
                updateRegistration(8, observableString);
                if (observableString != null) {
                    digit4 = observableString.get();
                }
            }
            if ((dirtyFlags & 0xE00L) != 0x0L) {
                ObservableField<String> observableString = null;
                if (otpVerificationPresenter != null) {
                    observableString = otpVerificationPresenter.digit1;
                }
                updateRegistration(9, observableString);
                if (observableString != null) {
                    digit1 = observableString.get();
                }
            }
        }
        // Example: the user types in inputOne, digit5 changes and onFieldChange() sets 0x80 for
        // slot 7. In the next pass only 0xC80 matches among the view masks, so only inputOne is
        // rewritten and the other boxes keep their text.
        if ((dirtyFlags & 0xC80L) != 0x0L) {
            TextViewBindingAdapter.setText(this.inputOne, digit5);
        }
        // This runs only for the setup bit. A watcher attached with null before, on and after
        // hooks still calls its inverse listener on each text change.
        if ((dirtyFlags & 0x800L) != 0x0L) {
            TextViewBindingAdapter.setTextWatcher(this.inputOne, null, null, null, this.firstWatcher);
            TextViewBindingAdapter.setTextWatcher(this.inputTwo, null, null, null, this.secondWatcher);
            TextViewBindingAdapter.setTextWatcher(this.inputThree, null, null, null, this.thirdWatcher);
            TextViewBindingAdapter.setTextWatcher(this.inputFour, null, null, null, this.fourthWatcher);
            TextViewBindingAdapter.setTextWatcher(this.inputFive, null, null, null, this.fifthWatcher);
            // Both containers run verifyOtp().
            this.leftContainer.setOnClickListener(this.leftClickListener);
            this.rightContainer.setOnClickListener(this.rightClickListener);
        }
        if ((dirtyFlags & 0xD00L) != 0x0L) {
            TextViewBindingAdapter.setText(this.inputTwo, digit4);
        }
        if ((dirtyFlags & 0xE00L) != 0x0L) {
            TextViewBindingAdapter.setText(this.inputThree, digit1);
        }
        if ((dirtyFlags & 0xC04L) != 0x0L) {
            TextViewBindingAdapter.setText(this.inputFour, digit3);
        }
        if ((dirtyFlags & 0xC02L) != 0x0L) {
            TextViewBindingAdapter.setText(this.inputFive, digit2);
        }
        if ((dirtyFlags & 0xC10L) != 0x0L) {
            TextViewBindingAdapter.setText(this.titleText, hintText);
        }
        if ((dirtyFlags & 0xC40L) != 0x0L) {
            this.leftContainer.setVisibility(leftVisibility);
        }
        if ((dirtyFlags & 0xC01L) != 0x0L) {
            this.rightContainer.setVisibility(rightVisibility);
        }
        // Both views get the same loginLabel.
        if ((dirtyFlags & 0xC20L) != 0x0L) {
            TextViewBindingAdapter.setText(this.statusText, loginLabel);
            TextViewBindingAdapter.setText(this.messageText, loginLabel);
        }
        if ((dirtyFlags & 0xC08L) != 0x0L) {
            this.progressBar.setVisibility(progressVisibility);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean change = true;
        switch (localFieldId) {
            case 0:
                return onChangeKeyboardHidden(object, fieldId);
            case 1:
                return onChangeDigit2(object, fieldId);
            case 2:
                return onChangeDigit3(object, fieldId);
            case 3:
                return onChangeLoading(object, fieldId);
            case 4:
                return onChangeHintText(object, fieldId);
            case 5:
                return onChangeLoginLabel(object, fieldId);
            case 6:
                return onChangeKeyboardVisible(object, fieldId);
            case 7:
                return onChangeDigit5(object, fieldId);
            case 8:
                return onChangeDigit4(object, fieldId);
            case 9:
                return onChangeDigit1(object, fieldId);
            default:
                change = false;
                break;
        }
        return change;
    }

    private boolean onChangeKeyboardHidden(Object object, int fieldId) {
        // Only fieldId == 0 marks the field dirty. Any other fieldId is ignored and reported as unhandled; the
        // handlers below follow the same rule.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeDigit2(Object object, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeDigit3(Object object, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangeLoading(Object object, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        return true;
    }

    private boolean onChangeHintText(Object object, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x10;
        }
        return true;
    }

    private boolean onChangeLoginLabel(Object object, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x20;
        }
        return true;
    }

    private boolean onChangeKeyboardVisible(Object object, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x40;
        }
        return true;
    }

    private boolean onChangeDigit5(Object object, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x80;
        }
        return true;
    }

    private boolean onChangeDigit4(Object object, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x100;
        }
        return true;
    }

    private boolean onChangeDigit1(Object object, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x200;
        }
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        switch (sourceId) {
            case 1:
                OtpVerificationPresenter otpVerificationPresenter = this.viewModel;
                if (otpVerificationPresenter != null) {
                    otpVerificationPresenter.verifyOtp();
                    return;
                }
                return;
            case 2:
                OtpVerificationPresenter presenter = this.viewModel;
                if (presenter != null) {
                    presenter.verifyOtp();
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean set = true;
        if (1 == variableId) {
            this.viewModel = (OtpVerificationPresenter) variable;
            synchronized (this) {
                this.dirtyFlags |= 0x400;
            }
            notifyPropertyChanged(1);
            requestRebind();
        } else {
            set = false;
        }
        return set;
    }
}
