package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.lorvavo.doortodoor.R;

import app.resources.listener.ViewClickListener;
import app.ui.memberregistration.selectcontact.ContactItemViewModel;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Bit layout of dirtyFlags: 0x1 checked, 0x2 name, 0x4 details, 0x8 a new view model, and 0x10 the
 * first pass that attaches the click listener.
 */
public class VoterItemBindingImpl extends VoterItemBinding implements ViewClickListener.Callback {

	public final View.OnClickListener clickListener;

	// views
	public final LinearLayout rootLayout;
	public final RadioButton radioButton;
	public final TextView labelText;
	public final TextView descriptionText;

	// Bit mask of the bindings that still have to be applied to the views
	public long dirtyFlags = -1;

	@SuppressWarnings("ConstantConditions")
	public VoterItemBindingImpl(DataBindingComponent bindingComponent, View view) {
		// 3 is the count of observed fields, matching cases 0 to 2 in onFieldChange and the
		// updateRegistration indices.
		super(bindingComponent, view, 3);
		Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 4, null, null);
		rootLayout = (LinearLayout) bindings[0];
		rootLayout.setTag(null);
		radioButton = (RadioButton) bindings[1];
		radioButton.setTag(null);
		labelText = (TextView) bindings[2];
		labelText.setTag(null);
		descriptionText = (TextView) bindings[3];
		descriptionText.setTag(null);
		view.setTag(R.id.dataBinding, this);
		clickListener = new ViewClickListener(this, 1);
		synchronized (this) {
			// 0x10 lies in every mask below, so the first executeBindings applies all fields and
			// the listener.
			dirtyFlags = 0x10L;
		}
		requestRebind();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			dirtyFlags = 0x10L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (dirtyFlags != 0)
				return true;
		}
		return false;
	}

	/**
	 * Pushes the changed view model values into the views.
	 */
	@Override
	public void executeBindings() {
		long dirtyFlags;
		synchronized (this) {
			// Taken and cleared in one locked step, so changes arriving mid-pass survive for the
			// next one.
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0L;
		}

		final ContactItemViewModel viewModel = this.viewModel;
		ObservableBoolean checkedObs = null;
		boolean checked = false;
		ObservableField<String> nameObs = null;
		String name = null;
		ObservableField<String> detailsObs = null;
		String details = null;

		if ((dirtyFlags & 0x1fL) != 0) {
			// 0x19 = 0x10 | 0x8 | 0x1. For example, a change to checked alone (0x1) skips name and
			// details.
			if ((dirtyFlags & 0x19L) != 0) {
				if (viewModel != null) checkedObs = viewModel.checked;
				updateRegistration(0, checkedObs);
				// With no view model, checked stays false and the radio button is cleared.
				if (checkedObs != null) checked = checkedObs.get();
			}
			if ((dirtyFlags & 0x1aL) != 0) {
				if (viewModel != null) nameObs = viewModel.name;
				updateRegistration(1, nameObs);
				if (nameObs != null) name = nameObs.get();
			}
			if ((dirtyFlags & 0x1cL) != 0) {
				if (viewModel != null) detailsObs = viewModel.details;
				updateRegistration(2, detailsObs);
				if (detailsObs != null) details = detailsObs.get();
			}
		}

		// apply the values to the views
		if ((0x10L & dirtyFlags) != 0) {
			this.rootLayout.setOnClickListener(clickListener);
		}
		if ((dirtyFlags & 0x19L) != 0) {
			CompoundButtonBindingAdapter.setChecked(this.radioButton, checked);
		}
		if ((dirtyFlags & 0x1aL) != 0) {
			TextViewBindingAdapter.setText(this.labelText, name);
		}
		if ((dirtyFlags & 0x1cL) != 0) {
			TextViewBindingAdapter.setText(this.descriptionText, details);
		}
	}

	@Override
	public void onItemClick(int sourceId, View view) {
		final ContactItemViewModel viewModel = this.viewModel;
		// Clicks before a view model is set are ignored. Otherwise checked is set before
		// holder.onVoterClick receives the voter.
		if (viewModel != null) {
			viewModel.checked.set(true);
			viewModel.holder.onVoterClick(viewModel.voter);
		}
	}

	/**
	 * Marks the bindings that depend on a changed observable field as dirty.
	 *
	 * @param propertyId        The index of the observed field.
	 * @param obj               The observed field.
	 * @param propertyIdChanged The id of the changed property, 0 for the whole value.
	 * @return Returns true when the change requires the bindings to be executed again.
	 */
	@Override
	public boolean onFieldChange(int propertyId, Object obj, int propertyIdChanged) {
		boolean isHandled = false;
		switch (propertyId) {
			case 0:
				if (propertyIdChanged == 0) {
					synchronized (this) {
						dirtyFlags |= 0x1L;
					}
					isHandled = true;
				}
				break;

			case 1:
				if (propertyIdChanged == 0) {
					synchronized (this) {
						dirtyFlags |= 0x2L;
					}
					isHandled = true;
				}
				break;

			case 2:
				if (propertyIdChanged == 0) {
					synchronized (this) {
						dirtyFlags |= 0x4L;
					}
					isHandled = true;
				}
				break;

			default:
				return false;
		}

		return isHandled;
	}

	/**
	 * Sets the <code>VoterItemBinding.viewModel</code> property.
	 *
	 * @param variableId The variable id. Usually generated by the DataBinder library.
	 * @param variable The viewModel value.
	 */
	@Override
	public boolean setVariable(int variableId, Object variable) {
		boolean isHandled = true;
		if (1 == variableId) {
			// Routed through setViewModel so both paths mark 0x8 and request a rebind the same
			// way.
			setViewModel((ContactItemViewModel) variable);
		} else {
			isHandled = false;
		}
		return isHandled;
	}

	@Override
	public void setViewModel(ContactItemViewModel viewModel) {
		this.viewModel = viewModel;
		synchronized (this) {
			dirtyFlags |= 0x8L;
		}
		notifyPropertyChanged(1);
		requestRebind();
	}
}
