package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.lorvavo.doortodoor.R;

import java.util.Objects;

import app.resources.listener.ViewClickListener;
import d.e.a.h.e.contactmobile.ContactMobilePresenter;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Bit layout of dirtyFlags: 0x1, 0x2 and 0x4 follow the phoneNumber, phoneNumberLabel and
 * startQuestionnaireLabel fields, 0x8 a new view model, and 0x10 the first pass, which also
 * attaches the listeners.
 */
public class ContactMobileFragmentBindingImpl extends ContactMobileFragmentBinding implements ViewClickListener.Callback {

	public final View.OnClickListener clickListener;

	// views
	public final TextView titleText;
	public final EditText phoneEditText;
	public final TextView submitText;
	public final LinearLayout submitButton;

	// listeners
	public InverseBindingListener textWatcher = new InverseBindingListener() {
		@Override
		public void onChange() {
			// Feeds TextViewBindingAdapter.getTextString(phoneEditText) into viewModel.phoneNumber. It is skipped while
			// there is no view model or no field. executeBindings hands that same field to TextViewBindingAdapter.setText
			// for phoneEditText, so the two are paired both ways.
			final String textValue = TextViewBindingAdapter.getTextString(phoneEditText);
			final ContactMobilePresenter viewModel = ContactMobileFragmentBindingImpl.this.viewModel;
			if (viewModel != null && viewModel.phoneNumber != null)
				viewModel.phoneNumber.set(textValue);
		}
	};

	// Bit mask of the bindings that still have to be applied to the views
	public long dirtyFlags = -1;

	public ContactMobileFragmentBindingImpl(DataBindingComponent bindingComponent, View view) {
		this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, null));
	}

	private ContactMobileFragmentBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
		// The 3 is the number of observed fields. It must match the cases in onFieldChange and the
		// indices passed to updateRegistration.
		super(bindingComponent, view, 3, (LinearLayout) bindings[0]);
		container.setTag(null);
		titleText = (TextView) bindings[1];
		titleText.setTag(null);
		phoneEditText = (EditText) bindings[2];
		phoneEditText.setTag(null);
		submitButton = (LinearLayout) bindings[3];
		submitButton.setTag(null);
		submitText = (TextView) bindings[4];
		submitText.setTag(null);
		view.setTag(R.id.dataBinding, this);
		clickListener = new ViewClickListener(this, 1);
		synchronized (this) {
			// 0x10 is part of every mask in executeBindings, so the first pass reads all three
			// fields and attaches the listeners exactly once.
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
		// Snapshot and clear under the lock, so flags set while the views are being updated are
		// kept for the next pass instead of lost.
		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0L;
		}

		final ContactMobilePresenter viewModel = this.viewModel;
		ObservableField<String> phoneNumberObs = null;
		String phoneNumber = null;
		ObservableField<String> phoneNumberLabelObs = null;
		String phoneNumberLabel = null;
		ObservableField<String> startQuestionnaireLabelObs = null;
		String startQuestionnaireLabel = null;

		if ((dirtyFlags & 0x1fL) != 0) {
			// 0x19 is 0x10 | 0x8 | 0x1. phoneNumber is re-read on the first pass, on a new view
			// model, or when that field alone changed.
			if ((dirtyFlags & 0x19L) != 0) {
				if (viewModel != null) phoneNumberObs = viewModel.phoneNumber;
				// Index 0 here is the propertyId that onFieldChange receives back and maps to bit
				// 0x1. Renumbering one without the other breaks the refresh.
				updateRegistration(0, phoneNumberObs);
				if (phoneNumberObs != null) phoneNumber = phoneNumberObs.get();
			}
			if ((dirtyFlags & 0x1aL) != 0) {
				if (viewModel != null) phoneNumberLabelObs = viewModel.phoneNumberLabel;
				updateRegistration(1, phoneNumberLabelObs);
				if (phoneNumberLabelObs != null) phoneNumberLabel = phoneNumberLabelObs.get();
			}
			if ((dirtyFlags & 0x1cL) != 0) {
				if (viewModel != null) startQuestionnaireLabelObs = viewModel.startQuestionnaireLabel;
				updateRegistration(2, startQuestionnaireLabelObs);
				if (startQuestionnaireLabelObs != null) startQuestionnaireLabel = startQuestionnaireLabelObs.get();
			}
		}

		// apply the values to the views
		if ((0x1aL & dirtyFlags) != 0) {
			TextViewBindingAdapter.setText(this.titleText, phoneNumberLabel);
		}
		if ((0x19L & dirtyFlags) != 0) {
			TextViewBindingAdapter.setText(this.phoneEditText, phoneNumber);
		}
		if ((0x10L & dirtyFlags) != 0) {
			TextViewBindingAdapter.setTextWatcher(this.phoneEditText, null, null, null, textWatcher);
			this.submitButton.setOnClickListener(clickListener);
		}
		if ((dirtyFlags & 0x1cL) != 0) {
			TextViewBindingAdapter.setText(this.submitText, startQuestionnaireLabel);
		}
	}

	@Override
	public void onItemClick(int sourceId, View view) {
		final ContactMobilePresenter viewModel = this.viewModel;
		if (viewModel != null) {
			String mobile = viewModel.phoneNumber.get().trim();

			// The length is checked after trimming. For example, "  12345  " becomes 5 characters
			// and gets the error string, while "98765 4321" is 10 characters and passes. An empty
			// value is also under 10.
			String phoneError = Objects.requireNonNull(mobile).isEmpty() || mobile.length() < 10
					? viewModel.dataService.getMultilingualData().get("enterValid10DigitNumber")
					: null;

			if (phoneError != null) {
				viewModel.getView().showMessage(phoneError);
				return;
			}
			// Reached only when the trimmed value has at least 10 characters. The field is read
			// and trimmed again for the submit.
			viewModel.getView().submitPhone(viewModel.phoneNumber.get().trim());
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
				// Only a whole-value change (id 0) marks the field dirty. Any other id leaves the
				// flags untouched and returns false.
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
	 * Sets the <code>ContactMobileFragmentBinding.viewModel</code> property.
	 *
	 * @param variableId The variable id. Usually generated by the DataBinder library.
	 * @param variable The viewModel value.
	 */
	@Override
	public boolean setVariable(int variableId, Object variable) {
		boolean isHandled = true;
		// Only variable id 1 is taken. Any other id returns false, so the caller can tell the
		// value was not consumed.
		if (1 == variableId) {
			this.viewModel = (ContactMobilePresenter) variable;
			synchronized (this) {
				dirtyFlags |= 0x8L;
			}
			notifyPropertyChanged(1);
			requestRebind();
		} else {
			isHandled = false;
		}
		return isHandled;
	}
}
