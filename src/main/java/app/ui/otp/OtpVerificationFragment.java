/*
 * Screen for entering the OTP sent to the phone number passed in the arguments. onCreate attaches
 * itself to the injected presenter and reads the number. onViewCreated copies the number to the
 * presenter, focuses the first field, forces the soft keyboard open, registers a layout listener
 * and chains the five digit fields so focus moves as digits are typed. The layout listener turns
 * the root height difference into the presenter's keyboard flags. onDestroyView and onDetach
 * together remove that listener from the observer that is current when the view is torn down.
 */
package app.ui.otp;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RelativeLayout;

import com.lorvavo.doortodoor.R;
import com.lorvavo.doortodoor.ui.leaderboard.LeaderboardActivity;

import app.ui.binding.OtpVerifyBaseBinding;
import app.permission.BaseActivity;
import app.permission.BaseFragment;
import app.permission.BaseViewModel;

import java.util.Objects;

public class OtpVerificationFragment extends BaseFragment implements OtpVerificationView, ViewTreeObserver.OnGlobalLayoutListener {
    /**
     * The phone screen uses this as the fragment tag when it shows this fragment.
     */
    public static final String TAG = OtpVerificationFragment.class.getSimpleName();
    public OtpVerifyBaseBinding otpBinding;
    /**
     * Set from the container in onViewCreated, then replaced in onDestroyView so onDetach removes
     * the listener from the live observer.
     */
    public ViewTreeObserver layoutObserver;
    /**
     * Read from the ARG_PARAM_1 argument set by the phone screen; it is null if that argument is
     * absent.
     */
    public String phoneNumber;
    public OtpVerificationPresenter presenter;
    public RelativeLayout rootLayout;

    @Override
    public BaseViewModel createViewModel() {
        return this.presenter;
    }

    /**
     * Sets the two presenter flags to opposite values; for example, true gives keyboardVisible
     * true and keyboardHidden false.
     */
    public final void setKeyboardVisible(Boolean value) {
        this.presenter.keyboardVisible.set(value);
        this.presenter.keyboardHidden.set(Boolean.valueOf(!value));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view is attached here, before any layout exists, so presenter callbacks can reach
        // this fragment from the start.
        this.presenter.setView(this);
        // getArguments() must be non-null; creating this fragment without arguments throws here.
        this.phoneNumber = getArguments().getString("ARG_PARAM_1");
    }

    @Override
    public void onGlobalLayout() {
        Boolean keyboardShown;
        // The window's height minus the container's height is the space the container does not
        // cover, which grows when the keyboard opens.
        float heightDiff = this.rootLayout.getRootView().getHeight() - this.rootLayout.getHeight();
        // getContext() is null once the fragment is detached, and requireNonNull then throws.
        Context context = getContext();
        Objects.requireNonNull(context);
        // A height difference above 200dp means the soft keyboard is shown.
        if (heightDiff > TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 200.0f, context.getResources().getDisplayMetrics())) {
            // On a display with density 3.0, 200dp is 600px: a 700px difference counts as shown,
            // and 150px counts as hidden.
            keyboardShown = Boolean.valueOf(true);
        } else {
            keyboardShown = Boolean.valueOf(false);
        }
        setKeyboardVisible(keyboardShown);
    }

    @Override
    public void hideLoading() {
        // Only hides the soft keyboard through hostActivity, and is skipped when that is null. It
        // does not change the presenter's loading state.
        BaseActivity activity = this.hostActivity;
        if (activity != null) {
            activity.hideKeyboard();
        }
    }

    @Override
    public void navigateToLeaderboard() {
        Context context = getContext();
        // The host activity is finished, so back navigation from the leaderboard does not return
        // to it.
        startActivity(new Intent(context, LeaderboardActivity.class));
        getActivity().finish();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.otpBinding = (OtpVerifyBaseBinding) this.binding;
        // Copied so the presenter can send it together with the code in verifyOtp.
        this.presenter.phoneNumber = this.phoneNumber;
        // inputThree is the first field in the focus chain below.
        this.otpBinding.inputThree.requestFocus();
        // Opens the keyboard for the focused field.
        Object systemService = getContext().getSystemService("input_method");
        Objects.requireNonNull(systemService);
        ((InputMethodManager) systemService).toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
        // onGlobalLayout measures this container against the window root.
        this.rootLayout = this.otpBinding.mainContainer;
        this.layoutObserver = this.rootLayout.getViewTreeObserver();
        this.layoutObserver.addOnGlobalLayoutListener(this);
        // Chain the OTP fields: typing moves focus forward, delete in an empty field moves back.
        // Focus runs inputThree, inputFive, inputFour, inputTwo, inputOne; the names don't follow
        // that order, so edit this chain, not the names.
        linkOtpFields(otpBinding.inputThree, otpBinding.inputFive, null);
        linkOtpFields(otpBinding.inputFive, otpBinding.inputFour, otpBinding.inputThree);
        linkOtpFields(otpBinding.inputFour, otpBinding.inputTwo, otpBinding.inputFive);
        linkOtpFields(otpBinding.inputTwo, otpBinding.inputOne, otpBinding.inputFour);
        // The last field has no next field, so typing there keeps focus where it is.
        linkOtpFields(otpBinding.inputOne, null, otpBinding.inputTwo);
    }

    @Override
    public int getVariableId() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_otp_verification;
    }

    /**
     * Typing into currentField clears nextField and focuses it, and delete in an empty
     * currentField focuses previousField. A null nextField or previousField turns off that
     * direction.
     */
    public final void linkOtpFields(EditText currentField, EditText nextField, EditText previousField) {
        currentField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs on every change, deletions included; focus only moves when the field still
                // holds text afterwards.
                if (nextField != null) {
                    Objects.requireNonNull(OtpVerificationFragment.this);
                    if (!currentField.getText().toString().trim().isEmpty()) {
                        // Clearing fires the next field's own watcher, which sees empty text and
                        // does nothing, so the clearing stops after one field.
                        nextField.setText("");
                        nextField.requestFocus();
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // Calling this twice on one field adds a second text watcher, but the key listener is
        // replaced.
        currentField.setOnKeyListener(new BackspaceKeyListener(this, previousField, currentField));
    }

    @Override
    public void showError(String error) {
        showAlertDialog(error, getContext(), "OK", DismissOtpDialogListener.instance, Boolean.valueOf(true));
    }

    /**
     * The observer taken in onViewCreated dies when the view is attached and its listeners move to
     * the window's observer, so the window's observer is taken here, while the view is attached,
     * for onDetach to remove the listener from.
     */
    @Override
    public void onDestroyView() {
        this.layoutObserver = this.rootLayout.getViewTreeObserver();
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        // Removing a listener from an observer that is no longer alive throws, so the liveness
        // check guards the call.
        if (this.layoutObserver.isAlive()) {
            this.layoutObserver.removeOnGlobalLayoutListener(this);
        }
        super.onDetach();
    }
}
