package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.ui.otp.OtpVerificationPresenter;

/**
 * Holds the OTP layout's five inputs, its title and its three containers. viewModel is not set
 * here and stays null until assigned, so every reader must check it.
 */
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
    public OtpVerificationPresenter viewModel;

    /**
     * Argument order differs from field order. inputOne takes editText, titleText takes textView,
     * and the left, main and right containers take the second LinearLayout, the RelativeLayout and
     * the third LinearLayout.
     */
    public OtpVerifyBaseBinding(Object obj, View view, int i, ImageView imageView, EditText editText, EditText editText2, EditText editText3, EditText editText4, EditText editText5, LinearLayout linearLayout, TextView textView, LinearLayout linearLayout2, RelativeLayout relativeLayout, LinearLayout linearLayout3) {
        super(obj, view, i);
        this.inputOne = editText;
        this.inputTwo = editText2;
        this.inputThree = editText3;
        this.inputFour = editText4;
        this.inputFive = editText5;
        this.titleText = textView;
        this.leftContainer = linearLayout2;
        this.mainContainer = relativeLayout;
        this.rightContainer = linearLayout3;
    }
}
