/*
 * Binds one house row to a HouseItemViewModel and forwards row clicks to the adapter's listener.
 * Setting the model, or a change in any of its three observables, sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings() then takes and clears the flags under the lock. It rereads
 * only the observables whose bits are set, re-registers for their changes, and writes the results
 * into the two icons' visibility and the two text views. The click listener is attached only on a
 * pass that carries the initial bit, and onItemClick reads whatever model is current when the
 * click happens.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lorvavo.doortodoor.R;
import com.lorvavo.doortodoor.data.model.db.House;

import app.resources.listener.ViewClickListener;
import app.house.HouseAdapter;
import app.house.HouseItemViewModel;

public class HouseItemBinding extends HouseItemBaseBinding implements ViewClickListener.Callback {

    // dirty flags: 0x1 visited, 0x2 voterNameText, 0x4 addressText, 0x8 view model, 0x10 initial bind
    public long mDirtyFlags = -1L;

    public final LinearLayout mRoot;
    public final LinearLayout mClickTarget;
    public final ImageView mLeadingIcon;
    public final TextView mTitle;
    public final TextView mSubtitle;
    public final ImageView mTrailingIcon;

    /**
     * Created once in the constructor with this binding as callback and id 1; executeBindings()
     * attaches it to mClickTarget only when the initial bit is set.
     */
    public final View.OnClickListener mClickListener;

    public HouseItemBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills six slots, index 0 to 5, which the private constructor casts in order;
        // a view of another type at an index throws ClassCastException.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, null));
    }

    private HouseItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields are reserved, one for each observable the row watches, so
        // updateRegistration() can use slots 0 to 2.
        super(bindingComponent, root, 3);
        this.mRoot = (LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        this.mClickTarget = (LinearLayout) bindings[1];
        this.mClickTarget.setTag(null);
        this.mLeadingIcon = (ImageView) bindings[2];
        this.mLeadingIcon.setTag(null);
        this.mTitle = (TextView) bindings[3];
        this.mTitle.setTag(null);
        this.mSubtitle = (TextView) bindings[4];
        this.mSubtitle.setTag(null);
        this.mTrailingIcon = (ImageView) bindings[5];
        this.mTrailingIcon.setTag(null);
        // Storing this binding on the root under R.id.dataBinding lets it be found again from the
        // view.
        root.setTag(R.id.dataBinding, this);
        // listeners
        this.mClickListener = new ViewClickListener(this, 1);
        synchronized (this) {
            // Only initial-bind bit 0x10 is set, so the first executeBindings() evaluates all three observables
            // and attaches the listener.
            mDirtyFlags = 0x10L;
        }
        // Schedules the first executeBindings(); until that runs, hasPendingBindings() returns
        // true.
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits rather than adding to them; 0x10 is inside every mask in
            // executeBindings(), so all three values are reread and the listener is attached
            // again.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, the initial bit included, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 1 is accepted, and a value that is not a HouseItemViewModel throws at the cast;
        // any other id returns false and leaves the model unchanged.
        if (1 == variableId) {
            setViewModel((HouseItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(HouseItemViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x8 makes the next executeBindings() reread visited, voterNameText and addressText from the
            // new model.
            mDirtyFlags |= 0x8L;
        }
        // Observers of property 1 are told before the rebind is requested.
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local fields are 0 visited, 1 voterNameText and 2 addressText. These match the first
        // argument given to updateRegistration() in executeBindings().
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelVisited((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelVoterNameText((ObservableField) object, fieldId);
            case 2 :
                return onChangeViewModelAddressText((ObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelVisited(ObservableBoolean ViewModelVisited, int fieldId) {
        // Only fieldId 0 marks the bit; any other id is ignored and reported as not handled, and
        // the two handlers below follow the same rule.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVoterNameText(ObservableField ViewModelVoterNameText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAddressText(ObservableField ViewModelAddressText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags in one locked step means a bit set by onFieldChange while
        // the views are being written is kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelAddressText = null;
        java.lang.String viewModelVoterNameText = null;
        boolean viewModelVisitedGet = false;
        HouseItemViewModel viewModel = mViewModel;
        int viewModelVisitedViewVISIBLEViewGONE = 0;
        int viewModelVisitedViewINVISIBLEViewVISIBLE = 0;

        // If no bit in 0x1f is set nothing is reread, and because every later test uses a subset
        // of these bits, nothing is written either.
        if ((dirtyFlags & 0x1f) != 0) {


                // 0x19 is visited (0x1), model (0x8) and initial (0x10). Example: setViewModel
                // alone leaves 0x8, and 0x8 & 0x19 is nonzero, so visited is reread.
                if ((dirtyFlags & 0x19) != 0) {

                        // read viewModel.visited
                        ObservableBoolean viewModelVisited = (viewModel != null) ? viewModel.visited : null;
                        // Moves the slot 0 registration to the current visited observable so that
                        // its later changes reach onFieldChange as local field 0; the slot is
                        // cleared when the model or field is null.
                        updateRegistration(0, viewModelVisited);

                        // read viewModel.visited.get()
                        viewModelVisitedGet = (viewModelVisited != null) ? viewModelVisited.get() : false;
                    if((dirtyFlags & 0x19) != 0) {
                        if(viewModelVisitedGet) {
                                dirtyFlags |= 0x40L;
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                                dirtyFlags |= 0x80L;
                        }
                    }


                        // read viewModel.visited.get() ? View.VISIBLE : View.GONE
                        viewModelVisitedViewVISIBLEViewGONE = ((viewModelVisitedGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        // read viewModel.visited.get() ? View.INVISIBLE : View.VISIBLE
                        viewModelVisitedViewINVISIBLEViewVISIBLE = ((viewModelVisitedGet) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                }
                // 0x1a is voterNameText, model and initial; a change to visited alone (0x1) skips
                // this block and the title write.
                if ((dirtyFlags & 0x1a) != 0) {

                        // read viewModel.voterNameText
                        ObservableField<String> viewModelVoterNameTextField = (viewModel != null) ? viewModel.voterNameText : null;
                        updateRegistration(1, viewModelVoterNameTextField);

                        // read viewModel.voterNameText.get()
                        viewModelVoterNameText = (viewModelVoterNameTextField != null) ? viewModelVoterNameTextField.get() : null;
                }
                // 0x1c is addressText, model and initial. With a null model the field is null, its
                // registration is cleared, and the subtitle receives null text.
                if ((dirtyFlags & 0x1c) != 0) {

                        // read viewModel.addressText
                        ObservableField<String> viewModelAddressTextField = (viewModel != null) ? viewModel.addressText : null;
                        updateRegistration(2, viewModelAddressTextField);

                        // read viewModel.addressText.get()
                        viewModelAddressText = (viewModelAddressTextField != null) ? viewModelAddressTextField.get() : null;
                }
        }
        // The listener is attached only when the initial bit is set; a new model does not reattach
        // it.
        if ((dirtyFlags & 0x10) != 0) {

            this.mClickTarget.setOnClickListener(mClickListener);
        }
        // Worked case: visited true gives the leading icon VISIBLE and the trailing icon
        // INVISIBLE. False gives the leading icon GONE and the trailing icon VISIBLE, so the
        // trailing icon keeps its space while hidden.
        if ((dirtyFlags & 0x19) != 0) {

            this.mLeadingIcon.setVisibility(viewModelVisitedViewVISIBLEViewGONE);
            this.mTrailingIcon.setVisibility(viewModelVisitedViewINVISIBLEViewVISIBLE);
        }
        if ((dirtyFlags & 0x1a) != 0) {

            TextViewBindingAdapter.setText(this.mTitle, viewModelVoterNameText);
        }
        if ((dirtyFlags & 0x1c) != 0) {

            TextViewBindingAdapter.setText(this.mSubtitle, viewModelAddressText);
        }
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        // The model is read when the click happens, and with no model set the click is dropped.
        HouseItemViewModel viewModel = mViewModel;

        if (viewModel != null) {
            HouseItemViewModel.Callback listener = viewModel.callback;
            // The listener must be a HouseAdapter.HouseViewHolder, or the cast throws. The house is
            // passed on as held, even when null.
            House house = viewModel.house;
            ((HouseAdapter.HouseViewHolder) listener).adapter.listener.onHouseClick(house);
        }
    }
}
