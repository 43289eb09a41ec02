package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvavo.doortodoor.R;
import com.lorvavo.doortodoor.data.model.api.userbooth.NewBoothVoter;

import app.resources.listener.ViewClickListener;
import app.ui.memberregistration.selectvoter.SelectVoterViewModel;
import app.ui.memberregistration.selectvoter.VoterAdapter;

/**
 * Binds fragment_select_voter to a SelectVoterViewModel: the title, the voters pushed into the
 * list's VoterAdapter, and the next button. Bit layout of dirtyFlags: 0x1 title, 0x2 voters, 0x4
 * nextButtonText, 0x8 a new view model, 0x10 the first pass.
 */
public class FragmentSelectVoterBinding extends ViewDataBinding implements ViewClickListener.Callback {

	// views
	public final LinearLayout rootLayout;
	public final TextView titleText;
	public final RecyclerView recyclerView;
	public final TextView nextButton;

	// variables
	public SelectVoterViewModel viewModel;

	public final View.OnClickListener clickListener;

	// Bit mask of the bindings that still have to be applied to the views
	public long dirtyFlags = -1;

	public FragmentSelectVoterBinding(DataBindingComponent bindingComponent, View view) {
		this(bindingComponent, view, mapBindings(bindingComponent, view, 4, null, null));
	}

	private FragmentSelectVoterBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
		super(bindingComponent, view, 3);
		rootLayout = (LinearLayout) bindings[0];
		rootLayout.setTag(null);
		titleText = (TextView) bindings[1];
		titleText.setTag(null);
		recyclerView = (RecyclerView) bindings[2];
		recyclerView.setTag(null);
		nextButton = (TextView) bindings[3];
		nextButton.setTag(null);
		view.setTag(R.id.dataBinding, this);
		clickListener = new ViewClickListener(this, 1);
		synchronized (this) {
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
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0L;
		}

		final SelectVoterViewModel viewModel = this.viewModel;
		ObservableField<String> titleObs = null;
		String title = null;
		ObservableList<NewBoothVoter> voters = null;
		ObservableField<String> nextButtonTextObs = null;
		String nextButtonText = null;

		if ((dirtyFlags & 0x1fL) != 0) {
			if ((dirtyFlags & 0x19L) != 0) {
				if (viewModel != null) titleObs = viewModel.title;
				updateRegistration(0, titleObs);
				if (titleObs != null) title = titleObs.get();
			}
			if ((dirtyFlags & 0x1aL) != 0) {
				if (viewModel != null) voters = viewModel.voters;
				updateRegistration(1, voters);
			}
			if ((dirtyFlags & 0x1cL) != 0) {
				if (viewModel != null) nextButtonTextObs = viewModel.nextButtonText;
				updateRegistration(2, nextButtonTextObs);
				if (nextButtonTextObs != null) nextButtonText = nextButtonTextObs.get();
			}
		}

		// apply the values to the views
		if ((dirtyFlags & 0x10L) != 0) {
			this.nextButton.setOnClickListener(clickListener);
		}
		if ((dirtyFlags & 0x19L) != 0) {
			TextViewBindingAdapter.setText(this.titleText, title);
		}
		if ((dirtyFlags & 0x1aL) != 0) {
			// replace the adapter's voters with the current ones
			VoterAdapter adapter = (VoterAdapter) this.recyclerView.getAdapter();
			// With no adapter attached yet, the list is not refreshed until voters changes again.
			if (adapter != null && voters != null) {
				adapter.voters.clear();
				adapter.voters.addAll(voters);
				adapter.notifyDataSetChanged();
			}
		}
		if ((dirtyFlags & 0x1cL) != 0) {
			TextViewBindingAdapter.setText(this.nextButton, nextButtonText);
		}
	}

	@Override
	public void onItemClick(int sourceId, View view) {
		final SelectVoterViewModel viewModel = this.viewModel;
		if (viewModel != null) {
			viewModel.getView().submitSelection();
		}
	}

	/**
	 * Marks the bindings that depend on a changed observable field or list as dirty.
	 */
	@Override
	public boolean onFieldChange(int propertyId, Object obj, int propertyIdChanged) {
		if (propertyId < 0 || propertyId > 2 || propertyIdChanged != 0) {
			return false;
		}
		synchronized (this) {
			dirtyFlags |= 1L << propertyId;
		}
		return true;
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		boolean isHandled = true;
		if (1 == variableId) {
			setViewModel((SelectVoterViewModel) variable);
		} else {
			isHandled = false;
		}
		return isHandled;
	}

	public void setViewModel(SelectVoterViewModel viewModel) {
		this.viewModel = viewModel;
		synchronized (this) {
			dirtyFlags |= 0x8L;
		}
		notifyPropertyChanged(1);
		requestRebind();
	}
}
