/*
 * Abstract data-binding base for a contact row that carries a ContactItemViewModel. Subclasses
 * implement setViewModel, and construction passes straight through to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.ui.memberregistration.selectcontact.ContactItemViewModel;

public abstract class VoterItemBinding extends ViewDataBinding {

	public static final int NO_VALUE = 0;

	// variables
	public ContactItemViewModel viewModel;

	public VoterItemBinding(Object bindingComponent, View root, int localFieldCount) {
		super(bindingComponent, root, localFieldCount);
	}

	public abstract void setViewModel(ContactItemViewModel viewModel);
}
