/*
 * Abstract data-binding base for the phone-number screen. It keeps the input, input layout,
 * actions, content and footer views, plus the MobileNumberPresenter that drives them, for
 * MobileNumberFragmentBindingImpl to fill in and update.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.ui.mobilenumber.MobileNumberPresenter;

/**
 * Base for MobileNumberFragmentBindingImpl: keeps the input, layout and footer views and the
 * MobileNumberPresenter whose observable fields drive them.
 */
public abstract class MobileNumberFragmentBinding extends ViewDataBinding {

	// views
	public final TextInputEditText phoneNumberInput;
	public final TextInputLayout inputLayout;
	public final LinearLayout actionsLayout;
	public final RelativeLayout contentLayout;
	public final LinearLayout footerLayout;

	// variables
	public MobileNumberPresenter viewModel;

	public MobileNumberFragmentBinding(Object bindingComponent, View root, int localFieldCount, ImageView logo,
																		TextInputEditText phoneNumberInput,
																		TextInputLayout inputLayout,
																		LinearLayout actionsLayout,
																		RelativeLayout contentLayout,
																		LinearLayout footerLayout) {
		// MobileNumberFragmentBindingImpl passes 6 here, one slot for each observable field it
		// later registers through updateRegistration with indices 0 to 5.
		super(bindingComponent, root, localFieldCount);
		this.phoneNumberInput = phoneNumberInput;
		this.inputLayout = inputLayout;
		this.actionsLayout = actionsLayout;
		this.contentLayout = contentLayout;
		this.footerLayout = footerLayout;
	}

}
