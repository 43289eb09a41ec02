/*
 * Abstract data-binding base for a voter list item. It holds a public VoterItemViewModel field and
 * leaves setViewModel to subclasses. Construction passes straight through to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.ui.memberregistration.selectvoter.VoterItemViewModel;

public abstract class BoothVoterItemBaseBinding extends ViewDataBinding {

	public static final int NO_VALUE = 0;

	// variables
	public VoterItemViewModel viewModel;

	public BoothVoterItemBaseBinding(Object bindingComponent, View root, int localFieldCount) {
		super(bindingComponent, root, localFieldCount);
	}

	public abstract void setViewModel(VoterItemViewModel viewModel);
}
