/*
 * Binds six observable fields of a MobileNumberPresenter to the phone-number screen: a text input
 * with a hint, a title and subtitle, a progress bar, and two clickable layouts whose visibility
 * follows the keyboard state. onFieldChange sets one dirty bit for each changed field, and
 * setVariable sets a bit for a new view model. requestRebind then leads to executeBindings, which
 * snapshots and clears the mask, re-reads and re-registers only the dirty fields, and updates the
 * matching views. Typing flows back through textWatcher into phoneNumber, and clicks on both
 * layouts reach onItemClick through ViewClickListener.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lorvavo.doortodoor.R;

import app.resources.listener.ViewClickListener;
import app.ui.mobilenumber.MobileNumberPresenter;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class MobileNumberFragmentBindingImpl extends MobileNumberFragmentBinding implements ViewClickListener.Callback {

	/**
	 * Maps R.id.fmn_logo to slot 8 of the bindings array. The private constructor reads that slot
	 * and passes it to the base as the logo.
	 */
	public static final SparseIntArray sViewsWithIds;
	public final View.OnClickListener continueClickListener;
	public final View.OnClickListener backClickListener;

	// views
	public final TextView titleText;
	public final TextView subtitleText;
	public final ContentLoadingProgressBar progressBar;

	// listeners
	public InverseBindingListener textWatcher = new InverseBindingListener() {
		@Override
		public void onChange() {
			// Pushes TextViewBindingAdapter.getTextString(phoneNumberInput) into viewModel.phoneNumber, which executeBindings also writes
			// back to phoneNumberInput. Nothing happens without a view model or field.
			final String textValue = TextViewBindingAdapter.getTextString(phoneNumberInput);
			final MobileNumberPresenter viewModel = MobileNumberFragmentBindingImpl.this.viewModel;
			if (viewModel != null && viewModel.phoneNumber != null)
				viewModel.phoneNumber.set(textValue);
		}
	};

	// Bit mask of the bindings that still have to be applied to the views
	public long dirtyFlags = -1;

	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.fmn_logo, 8);
	}

	public MobileNumberFragmentBindingImpl(DataBindingComponent bindingComponent, View view) {
		// Nine slots, indices 0 to 8: the content root is 0 and the logo is 8, with the other
		// views in between.
		this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, null, sViewsWithIds));
	}

	private MobileNumberFragmentBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
		super(bindingComponent, view, 6,
				(ImageView) bindings[8],
				(TextInputEditText) bindings[2],
				(TextInputLayout) bindings[1],
				(LinearLayout) bindings[5],
				(RelativeLayout) bindings[0],
				(LinearLayout) bindings[3]);
		// Once mapBindings has collected the views, each mapped view's tag is reset to null.
		this.phoneNumberInput.setTag(null);
		this.inputLayout.setTag(null);
		this.actionsLayout.setTag(null);
		this.contentLayout.setTag(null);
		this.footerLayout.setTag(null);
		this.titleText = (TextView) bindings[4];
		this.titleText.setTag(null);
		this.subtitleText = (TextView) bindings[6];
		this.subtitleText.setTag(null);
		this.progressBar = (ContentLoadingProgressBar) bindings[7];
		this.progressBar.setTag(null);
		// Tags the root with this binding under R.id.dataBinding.
		view.setTag(R.id.dataBinding, this);
		// The second argument comes back to onItemClick as sourceId: 2 for the actions layout and
		// 1 for the footer.
		continueClickListener = new ViewClickListener(this, 2);
		backClickListener = new ViewClickListener(this, 1);
		synchronized (this) {
			// 0x80 is the first-pass bit. Every group mask in executeBindings (0xc1, 0xc2, 0xc4,
			// 0xc8, 0xd0, 0xe0) contains it, so the first pass reads all six fields and also
			// attaches the listeners.
			dirtyFlags = 0x80L;
		}
		requestRebind();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Replaces the mask rather than OR-ing into it. Because 0x80 covers every group, any
			// pending field bits are still honoured on the next pass.
			dirtyFlags = 0x80L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			// True until executeBindings has taken and cleared the mask.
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
		// The mask is copied and zeroed under the lock. A field change that arrives while the
		// views are being updated sets fresh bits for a later pass and is not lost.
		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0L;
		}

		final MobileNumberPresenter viewModel = this.viewModel;
		ObservableBoolean keyboardHiddenObs = null;
		boolean keyboardHidden = false;
		ObservableBoolean keyboardVisibleObs = null;
		boolean keyboardVisible = false;
		ObservableField<String> phoneNumberObs = null;
		String phoneNumber = null;
		ObservableField<String> hintObs = null;
		String hint = null;
		ObservableBoolean loadingObs = null;
		boolean loading = false;
		ObservableField<String> loginLabelObs = null;
		String loginLabel = null;

		// Bits 0x1 to 0x20 stand for fields 0 to 5, 0x40 for a new view model and 0x80 for the
		// first pass, so 0xff means at least one of them is set.
		if ((dirtyFlags & 0xffL) != 0) {
			// 0xc1 is 0x80, 0x40 and 0x1 together, so keyboardHidden is re-read on the first pass,
			// on a new view model, or when it changed. If there is no view model, null is
			// registered and the value stays false.
			if ((dirtyFlags & 0xc1L) != 0) {
				if (viewModel != null) keyboardHiddenObs = viewModel.keyboardHidden;
				updateRegistration(0, keyboardHiddenObs);
				if (keyboardHiddenObs != null) keyboardHidden = keyboardHiddenObs.get();
				// Records the chosen branch in the local copy only. For example, keyboardHidden
				// true adds 0x200 and false adds 0x100.
				if ((dirtyFlags & 0xc1L) != 0) dirtyFlags |= keyboardHidden ? 0x200L : 0x100L;
			}
			if ((dirtyFlags & 0xc2L) != 0) {
				if (viewModel != null) keyboardVisibleObs = viewModel.keyboardVisible;
				updateRegistration(1, keyboardVisibleObs);
				if (keyboardVisibleObs != null) keyboardVisible = keyboardVisibleObs.get();
				if ((dirtyFlags & 0xc2L) != 0) dirtyFlags |= keyboardVisible ? 0x800L : 0x400L;
			}
			// 0xc4 covers phoneNumber (0x4) together with the first-pass and view-model bits, and
			// the same mask guards the setText for phoneNumberInput below.
			if ((dirtyFlags & 0xc4L) != 0) {
				if (viewModel != null) phoneNumberObs = viewModel.phoneNumber;
				updateRegistration(2, phoneNumberObs);
				if (phoneNumberObs != null) phoneNumber = phoneNumberObs.get();
			}
			if ((dirtyFlags & 0xc8L) != 0) {
				if (viewModel != null) hintObs = viewModel.hint;
				updateRegistration(3, hintObs);
				if (hintObs != null) hint = hintObs.get();
			}
			if ((dirtyFlags & 0xd0L) != 0) {
				if (viewModel != null) loadingObs = viewModel.loading;
				updateRegistration(4, loadingObs);
				if (loadingObs != null) loading = loadingObs.get();
				if ((dirtyFlags & 0xd0L) != 0) dirtyFlags |= loading ? 0x2000L : 0x1000L;
			}
			// 0xe0 is 0x80, 0x40 and 0x20, so loginLabel is re-read in the same cases as the other
			// fields, keyed on its own bit.
			if ((dirtyFlags & 0xe0L) != 0) {
				if (viewModel != null) loginLabelObs = viewModel.loginLabel;
				updateRegistration(5, loginLabelObs);
				if (loginLabelObs != null) loginLabel = loginLabelObs.get();
			}
		}

		// apply the values to the views
		if ((dirtyFlags & 0xc4L) != 0) {
			// Typing reaches this line in a round trip: textWatcher sets phoneNumber,
			// onFieldChange adds 0x4, and the next pass writes the field back into the input.
			TextViewBindingAdapter.setText(this.phoneNumberInput, phoneNumber);
		}
		if ((dirtyFlags & 0x80L) != 0) {
			// Only the 0x80 bit selects this block, so the watcher and both click listeners are
			// attached on the first pass and again after invalidateAll, not on ordinary field
			// changes.
			TextViewBindingAdapter.setTextWatcher(this.phoneNumberInput, null, null, null, textWatcher);
			this.actionsLayout.setOnClickListener(continueClickListener);
			this.footerLayout.setOnClickListener(backClickListener);
		}
		if ((dirtyFlags & 0xc8L) != 0) {
			this.inputLayout.setHint(hint);
		}
		if ((dirtyFlags & 0xc2L) != 0) {
			// The actions layout shows only while keyboardVisible is true and the footer only
			// while keyboardHidden is true. With no view model both flags stay false, so both
			// layouts are GONE.
			this.actionsLayout.setVisibility(keyboardVisible ? View.VISIBLE : View.GONE);
		}
		if ((dirtyFlags & 0xc1L) != 0) {
			this.footerLayout.setVisibility(keyboardHidden ? View.VISIBLE : View.GONE);
		}
		if ((dirtyFlags & 0xe0L) != 0) {
			// The title and the subtitle both receive loginLabel.
			TextViewBindingAdapter.setText(this.titleText, loginLabel);
			TextViewBindingAdapter.setText(this.subtitleText, loginLabel);
		}
		if ((dirtyFlags & 0xd0L) != 0) {
			this.progressBar.setVisibility(loading ? View.VISIBLE : View.GONE);
		}
	}

	@Override
	public void onItemClick(int sourceId, View view) {
		// Source 1 (footer) and source 2 (actions layout) both call submitPhoneNumber. A click
		// before a view model is set does nothing.
		switch (sourceId) {
			case 1:
				if (viewModel != null)
					viewModel.submitPhoneNumber();
				break;

			case 2:
				if (viewModel != null)
					viewModel.submitPhoneNumber();
				break;
		}
	}

	/**
	 * Marks the bindings that depend on a changed observable field as dirty.
	 *
	 * @param localFieldId The index of the observed field.
	 * @param object       The observed field.
	 * @param fieldId      The id of the changed property, 0 for the whole value.
	 * @return Returns true when the change requires the bindings to be executed again.
	 */
	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		boolean isHandled = false;
		// localFieldId matches the updateRegistration slot: 0 keyboardHidden, 1 keyboardVisible, 2
		// phoneNumber, 3 hint, 4 loading, 5 loginLabel. The bit set is 1 shifted left by that
		// index, for example slot 3 gives 0x8. Only fieldId 0, a change of the whole value, is
		// handled, and any other fieldId returns false.
		switch (localFieldId) {
			case 0:
				if (fieldId == 0) {
					synchronized (this) {
						dirtyFlags |= 0x1L;
					}
					isHandled = true;
				}
				break;

			case 1:
				if (fieldId == 0) {
					synchronized (this) {
						dirtyFlags |= 0x2L;
					}
					isHandled = true;
				}
				break;

			case 2:
				if (fieldId == 0) {
					synchronized (this) {
						dirtyFlags |= 0x4L;
					}
					isHandled = true;
				}
				break;

			case 3:
				if (fieldId == 0) {
					synchronized (this) {
						dirtyFlags |= 0x8L;
					}
					isHandled = true;
				}
				break;

			case 4:
				if (fieldId == 0) {
					synchronized (this) {
						dirtyFlags |= 0x10L;
					}
					isHandled = true;
				}
				break;

			case 5:
				if (fieldId == 0) {
					synchronized (this) {
						dirtyFlags |= 0x20L;
					}
					isHandled = true;
				}
				break;

			default:
				// Indices outside 0 to 5 have no registered field.
				return false;
		}

		return isHandled;
	}

	/**
	 * Sets the <code>MobileNumberFragmentBinding.viewModel</code> property.
	 *
	 * @param variableId The variable id. Usually generated by the DataBinder library.
	 * @param variable The viewModel value.
	 */
	@Override
	public boolean setVariable(int variableId, Object variable) {
		boolean isHandled = true;
		// Variable id 1 is the view model. Adding 0x40 matches every group mask, so the next pass
		// re-reads all six fields from the new presenter and moves the registrations over to them.
		if (1 == variableId) {
			this.viewModel = (MobileNumberPresenter) variable;
			synchronized (this) {
				dirtyFlags |= 0x40L;
			}
			notifyPropertyChanged(1);
			requestRebind();
		} else {
			isHandled = false;
		}
		return isHandled;
	}
}
