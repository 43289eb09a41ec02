/*
 * Inflated views are collected into fields, values are read from the HouseViewModel's observables,
 * and two header clicks are sent back to the model's view. Every change only ORs a bit into
 * dirtyFlags and requests a rebind: the constructor and invalidateAll set the first-pass bit,
 * setViewModel sets the new-model bit, and onFieldChange sets the bit of the watched field.
 * executeBindings then takes and clears the bits under the lock, re-attaches each observable it
 * reads, and updates only the views whose bits are set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lorvavo.doortodoor.R;

import app.memberregistration.house.HouseViewModel;
import app.resources.listener.ViewClickListener;

/**
 * Binds activity_member_registration to a HouseViewModel: the back label, the house and voter
 * texts, and the two header clicks (1 back, 2 menu). Bit layout of dirtyFlags: 0x1 previousPage,
 * 0x2 houseInfo, 0x4 voterInfo, 0x8 showVoterDetails, 0x10 a new view model, 0x20 the first pass.
 */
public class ActivityMemberRegistrationBinding extends ViewDataBinding implements ViewClickListener.Callback {

	public static final SparseIntArray sViewsWithIds = new SparseIntArray();

	static {
		// The header and fragment container carry no bound expressions, so they are mapped by id
		// into the last two of the seven binding slots.
		sViewsWithIds.put(R.id.amr_header, 5);
		sViewsWithIds.put(R.id.amr_fragment_container, 6);
	}

	// views
	public final LinearLayout rootLayout;
	public final TextView backText;
	public final TextView anchorView;
	public final TextView houseInfoText;
	public final TextView voterInfoText;
	public final RelativeLayout header;
	public final FrameLayout fragmentContainer;

	// variables
	public HouseViewModel viewModel;

	public final View.OnClickListener backClickListener;
	public final View.OnClickListener menuClickListener;

	// Bit mask of the bindings that still have to be applied to the views
	public long dirtyFlags = -1;

	public ActivityMemberRegistrationBinding(DataBindingComponent bindingComponent, View view) {
		this(bindingComponent, view, mapBindings(bindingComponent, view, 7, null, sViewsWithIds));
	}

	private ActivityMemberRegistrationBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
		// The 4 is how many observables this binding watches, local ids 0 to 3, matching the
		// updateRegistration calls below.
		super(bindingComponent, view, 4);
		rootLayout = (LinearLayout) bindings[0];
		rootLayout.setTag(null);
		backText = (TextView) bindings[1];
		backText.setTag(null);
		anchorView = (TextView) bindings[2];
		anchorView.setTag(null);
		houseInfoText = (TextView) bindings[3];
		houseInfoText.setTag(null);
		voterInfoText = (TextView) bindings[4];
		voterInfoText.setTag(null);
		header = (RelativeLayout) bindings[5];
		fragmentContainer = (FrameLayout) bindings[6];
		// Stores this binding on the root view so it can be looked up from that view later.
		view.setTag(R.id.dataBinding, this);
		// The ids 1 and 2 given here are the sourceId values that onItemClick branches on.
		backClickListener = new ViewClickListener(this, 1);
		menuClickListener = new ViewClickListener(this, 2);
		synchronized (this) {
			// 0x20 is part of every mask in executeBindings, so the first pass reads all four
			// fields and attaches both click listeners.
			dirtyFlags = 0x20L;
		}
		requestRebind();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Assigning rather than ORing is enough, since 0x20 alone already selects every
			// binding.
			dirtyFlags = 0x20L;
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
			dirtyFlags = this.dirtyFlags;
			// Clearing the bits before reading means a change arriving during this pass sets a
			// fresh bit and gets another pass.
			this.dirtyFlags = 0L;
		}

		final HouseViewModel viewModel = this.viewModel;
		ObservableField<String> previousPageObs = null;
		String previousPage = null;
		ObservableField<String> houseInfoObs = null;
		String houseInfo = null;
		ObservableField<String> voterInfoObs = null;
		String voterInfo = null;
		ObservableBoolean showVoterDetailsObs = null;
		boolean showVoterDetails = false;

		if ((dirtyFlags & 0x3fL) != 0) {
			// 0x31 is 0x1 | 0x10 | 0x20, so previousPage is reread when that field changes, the
			// model changes, or on a full pass; flags of 0x4 skip this block while 0x10 runs all
			// four.
			if ((dirtyFlags & 0x31L) != 0) {
				if (viewModel != null) previousPageObs = viewModel.previousPage;
				// Points local field 0 at the current model's observable, so its later changes
				// arrive in onFieldChange with propertyId 0.
				updateRegistration(0, previousPageObs);
				if (previousPageObs != null) previousPage = previousPageObs.get();
			}
			if ((dirtyFlags & 0x32L) != 0) {
				if (viewModel != null) houseInfoObs = viewModel.houseInfo;
				updateRegistration(1, houseInfoObs);
				if (houseInfoObs != null) houseInfo = houseInfoObs.get();
			}
			if ((dirtyFlags & 0x34L) != 0) {
				if (viewModel != null) voterInfoObs = viewModel.voterInfo;
				updateRegistration(2, voterInfoObs);
				if (voterInfoObs != null) voterInfo = voterInfoObs.get();
			}
			if ((dirtyFlags & 0x38L) != 0) {
				if (viewModel != null) showVoterDetailsObs = viewModel.showVoterDetails;
				updateRegistration(3, showVoterDetailsObs);
				if (showVoterDetailsObs != null) showVoterDetails = showVoterDetailsObs.get();
			}
		}

		// apply the values to the views
		if ((dirtyFlags & 0x20L) != 0) {
			this.backText.setOnClickListener(backClickListener);
			this.anchorView.setOnClickListener(menuClickListener);
		}
		if ((dirtyFlags & 0x31L) != 0) {
			TextViewBindingAdapter.setText(this.backText, previousPage);
		}
		if ((dirtyFlags & 0x32L) != 0) {
			TextViewBindingAdapter.setText(this.houseInfoText, houseInfo);
		}
		if ((dirtyFlags & 0x34L) != 0) {
			TextViewBindingAdapter.setText(this.voterInfoText, voterInfo);
		}
		if ((dirtyFlags & 0x38L) != 0) {
			// GONE also drops the text view's layout space, unlike INVISIBLE.
			this.voterInfoText.setVisibility(showVoterDetails ? View.VISIBLE : View.GONE);
		}
	}

	@Override
	public void onItemClick(int sourceId, View view) {
		final HouseViewModel viewModel = this.viewModel;
		// Clicks before a view model is set are ignored.
		if (viewModel != null) {
			// Any sourceId other than 1 opens the menu.
			if (sourceId == 1) {
				viewModel.getView().onBackClicked();
			} else {
				viewModel.getView().showMenu();
			}
		}
	}

	/**
	 * Marks the bindings that depend on a changed observable field as dirty.
	 */
	@Override
	public boolean onFieldChange(int propertyId, Object obj, int propertyIdChanged) {
		// Only the four watched ids are accepted, and only with propertyIdChanged 0; for example,
		// propertyId 2 sets 1 << 2 = 0x4, the voterInfo bit.
		if (propertyId < 0 || propertyId > 3 || propertyIdChanged != 0) {
			return false;
		}
		synchronized (this) {
			dirtyFlags |= 1L << propertyId;
		}
		// Returning true reports to the base class that this change affects the bindings.
		return true;
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		boolean isHandled = true;
		// Variable id 1 is the view model; any other id is reported as not handled.
		if (1 == variableId) {
			setViewModel((HouseViewModel) variable);
		} else {
			isHandled = false;
		}
		return isHandled;
	}

	public void setViewModel(HouseViewModel viewModel) {
		this.viewModel = viewModel;
		synchronized (this) {
			// 0x10 is in all four field masks, so a new model rereads every field and moves each
			// registration to its observables.
			dirtyFlags |= 0x10L;
		}
		notifyPropertyChanged(1);
		requestRebind();
	}
}
