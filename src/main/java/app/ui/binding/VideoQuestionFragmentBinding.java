/*
 * Keeps the next button of a video question screen in step with a VideoQuestionViewModel. The
 * constructor finds the root layout, button and video view, marks the first pass dirty and asks
 * for a rebind. setViewModel and onFieldChange add dirty bits, which executeBindings later reads
 * and clears to copy nextLabel into the button. A tap on the button returns through onItemClick to
 * the view model's view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lorvavo.doortodoor.R;

import app.resources.listener.ViewClickListener;
import app.ui.videoquestion.VideoQuestionViewModel;

/**
 * Binds fragment_video_question to a VideoQuestionViewModel: the video view and the next button,
 * whose tap calls goToNext. Bit layout of dirtyFlags: 0x1 nextLabel, 0x2 a new view model, 0x4
 * the first pass.
 */
public class VideoQuestionFragmentBinding extends ViewDataBinding implements ViewClickListener.Callback {

	/**
	 * Puts the video view at index 2 of the array mapBindings fills; the constructor reads the
	 * root layout and button from indexes 0 and 1.
	 */
	public static final SparseIntArray sViewsWithIds = new SparseIntArray();

	static {
		sViewsWithIds.put(R.id.fvq_video_view, 2);
	}

	// views
	public final LinearLayout rootLayout;
	public final TextView nextButton;
	public final VideoView videoView;

	// variables
	public VideoQuestionViewModel viewModel;

	public final View.OnClickListener clickListener;

	// Bit mask of the bindings that still have to be applied to the views
	public long dirtyFlags = -1;

	public VideoQuestionFragmentBinding(DataBindingComponent bindingComponent, View view) {
		this(bindingComponent, view, mapBindings(bindingComponent, view, 3, null, sViewsWithIds));
	}

	private VideoQuestionFragmentBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
		// The last argument reserves one observable slot, which executeBindings uses at index 0
		// for the nextLabel field.
		super(bindingComponent, view, 1);
		rootLayout = (LinearLayout) bindings[0];
		rootLayout.setTag(null);
		nextButton = (TextView) bindings[1];
		nextButton.setTag(null);
		videoView = (VideoView) bindings[2];
		// Stores this binding on the root view under R.id.dataBinding so it can be fetched from
		// that view.
		view.setTag(R.id.dataBinding, this);
		// Source id 1 comes back to onItemClick, which does not check it.
		clickListener = new ViewClickListener(this, 1);
		synchronized (this) {
			// Only the first-pass bit is set, but because the label test uses 0x7, the first pass
			// fills the text and also attaches the click listener.
			dirtyFlags = 0x4L;
		}
		requestRebind();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			dirtyFlags = 0x4L;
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
			// Copying and clearing under the lock means bits set while the views update are kept
			// for the next pass.
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0L;
		}

		final VideoQuestionViewModel viewModel = this.viewModel;
		ObservableField<String> nextLabelObs = null;
		String nextLabel = null;

		if ((dirtyFlags & 0x7L) != 0) {
			if (viewModel != null) nextLabelObs = viewModel.nextLabel;
			// Moves slot 0 onto the current view model's field, or drops it when there is none, so
			// later set calls reach onFieldChange.
			updateRegistration(0, nextLabelObs);
			if (nextLabelObs != null) nextLabel = nextLabelObs.get();
		}

		// apply the values to the views
		if ((dirtyFlags & 0x4L) != 0) {
			// Attached only on the first pass, since the listener never changes.
			this.nextButton.setOnClickListener(clickListener);
		}
		if ((dirtyFlags & 0x7L) != 0) {
			// Example: a label change sets 0x1, so this line runs but the listener line is
			// skipped; a null model or field writes null text.
			TextViewBindingAdapter.setText(this.nextButton, nextLabel);
		}
	}

	@Override
	public void onItemClick(int sourceId, View view) {
		final VideoQuestionViewModel viewModel = this.viewModel;
		// With no view model the tap does nothing.
		if (viewModel != null) {
			viewModel.getView().goToNext();
		}
	}

	/**
	 * Marks the next label dirty when its field changes.
	 */
	@Override
	public boolean onFieldChange(int propertyId, Object obj, int propertyIdChanged) {
		// Slot 0 is the nextLabel registration, and id 0 is what ObservableField reports when its
		// value is set.
		if (propertyId != 0 || propertyIdChanged != 0) {
			return false;
		}
		synchronized (this) {
			dirtyFlags |= 0x1L;
		}
		return true;
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		boolean isHandled = true;
		// Id 1 is the view model; another type throws ClassCastException, and other ids return
		// false.
		if (1 == variableId) {
			setViewModel((VideoQuestionViewModel) variable);
		} else {
			isHandled = false;
		}
		return isHandled;
	}

	public void setViewModel(VideoQuestionViewModel viewModel) {
		this.viewModel = viewModel;
		synchronized (this) {
			dirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(1);
		requestRebind();
	}
}
