/*
 * Holds the views of the OTP screen as final fields: five digit boxes, a title and three
 * containers. It also holds the presenter that the concrete binding reads from when it binds.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.ui.otp.OtpVerificationPresenter;

public abstract class OtpVerifyBaseBinding extends ViewDataBinding {

    public final EditText inputFive;
    public final EditText inputFour;
    public final EditText inputOne;
    public final EditText inputThree;
    public final EditText inputTwo;
    public final LinearLayout leftContainer;
    public final RelativeLayout mainContainer;
    public final LinearLayout rightContainer;
    public final TextView titleText;
    /**
     * This is a plain field with no change notice of its own. OtpVerifyBinding assigns it in
     * setVariable(), which also flags the rebind.
     */
    public OtpVerificationPresenter viewModel;

    /**
     * Argument order differs from field order. The logo and the first LinearLayout are not stored,
     * and the left, main and right containers take the second LinearLayout, the RelativeLayout and
     * the third LinearLayout.
     */
    public OtpVerifyBaseBinding(Object bindingComponent, View root, int localFieldCount, ImageView logo, EditText inputOne, EditText inputTwo, EditText inputThree, EditText inputFour, EditText inputFive, LinearLayout otpSection, TextView titleText, LinearLayout leftContainer, RelativeLayout mainContainer, LinearLayout rightContainer) {
        // localFieldCount is the number of observable slots the subclass registers;
        // OtpVerifyBinding passes 10.
        super(bindingComponent, root, localFieldCount);
        this.inputOne = inputOne;
        this.inputTwo = inputTwo;
        this.inputThree = inputThree;
        this.inputFour = inputFour;
        this.inputFive = inputFive;
        this.titleText = titleText;
        this.leftContainer = leftContainer;
        this.mainContainer = mainContainer;
        this.rightContainer = rightContainer;
    }
}
