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

import app.ui.memberregistration.selectcontact.ContactAdapter;
import app.ui.memberregistration.selectcontact.ContactSelectViewModel;

/**
 * Binds fragment_select_contact to a ContactSelectViewModel: the title and the voters pushed into
 * the list's ContactAdapter. The root is the container that the activity hides or shows. Bit
 * layout of dirtyFlags: 0x1 title, 0x2 voters, 0x4 a new view model, 0x8 the first pass.
 */
public class FragmentSelectContactBinding extends ViewDataBinding {

	// views
	public final LinearLayout container;
	public final TextView titleText;
	public final RecyclerView recyclerView;

	// variables
	public ContactSelectViewModel viewModel;

	// Bit mask of the bindings that still have to be applied to the views
	public long dirtyFlags = -1;

	public FragmentSelectContactBinding(DataBindingComponent bindingComponent, View view) {
		this(bindingComponent, view, mapBindings(bindingComponent, view, 3, null, null));
	}

	private FragmentSelectContactBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
		super(bindingComponent, view, 2);
		container = (LinearLayout) bindings[0];
		container.setTag(null);
		titleText = (TextView) bindings[1];
		titleText.setTag(null);
		recyclerView = (RecyclerView) bindings[2];
		recyclerView.setTag(null);
		view.setTag(R.id.dataBinding, this);
		synchronized (this) {
			dirtyFlags = 0x8L;
		}
		requestRebind();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			dirtyFlags = 0x8L;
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

		final ContactSelectViewModel viewModel = this.viewModel;
		ObservableField<String> titleObs = null;
		String title = null;
		ObservableList<NewBoothVoter> voters = null;

		if ((dirtyFlags & 0xfL) != 0) {
			if ((dirtyFlags & 0xdL) != 0) {
				if (viewModel != null) titleObs = viewModel.title;
				updateRegistration(0, titleObs);
				if (titleObs != null) title = titleObs.get();
			}
			if ((dirtyFlags & 0xeL) != 0) {
				if (viewModel != null) voters = viewModel.voters;
				updateRegistration(1, voters);
			}
		}

		// apply the values to the views
		if ((dirtyFlags & 0xdL) != 0) {
			TextViewBindingAdapter.setText(this.titleText, title);
		}
		if ((dirtyFlags & 0xeL) != 0) {
			// replace the adapter's voters with the current ones
			ContactAdapter adapter = (ContactAdapter) this.recyclerView.getAdapter();
			// With no adapter attached yet, the list is not refreshed until voters changes again.
			if (adapter != null && voters != null) {
				adapter.voters.clear();
				adapter.voters.addAll(voters);
				adapter.notifyDataSetChanged();
			}
		}
	}

	/**
	 * Marks the bindings that depend on a changed observable field or list as dirty.
	 */
	@Override
	public boolean onFieldChange(int propertyId, Object obj, int propertyIdChanged) {
		if (propertyId < 0 || propertyId > 1 || propertyIdChanged != 0) {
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
			setViewModel((ContactSelectViewModel) variable);
		} else {
			isHandled = false;
		}
		return isHandled;
	}

	public void setViewModel(ContactSelectViewModel viewModel) {
		this.viewModel = viewModel;
		synchronized (this) {
			dirtyFlags |= 0x4L;
		}
		notifyPropertyChanged(1);
		requestRebind();
	}
}
