package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import d.e.a.h.e.contactmobile.ContactMobilePresenter;

/**
 * Base for ContactMobileFragmentBindingImpl: holds the root container and the ContactMobilePresenter whose
 * fields drive the views.
 */
public abstract class ContactMobileFragmentBinding extends ViewDataBinding {

	// views
	public final LinearLayout container;

	// variables
	public ContactMobilePresenter viewModel;

	public ContactMobileFragmentBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout container) {
		super(bindingComponent, root, localFieldCount);
		this.container = container;
	}
}
