/*
 * Binds one voter row in a selectable list: a checkbox and two text lines come from a
 * VoterItemViewModel, and a row click toggles the selection. A registered observable changing, a
 * new view model or invalidateAll() sets bits in dirtyFlags and requests a rebind.
 * executeBindings() then takes and clears those bits under the lock, re-reads only the matching
 * fields and updates only the matching views. The slot numbers passed to updateRegistration() must
 * agree with the cases in onFieldChange(), since that is how the observables report back.
 */
package app.ui.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.resources.listener.ViewClickListener;
import app.ui.memberregistration.selectvoter.SelectVoterFragment;
import app.ui.memberregistration.selectvoter.VoterAdapter;
import app.ui.memberregistration.selectvoter.VoterItemViewModel;

import com.lorvavo.doortodoor.R;
import com.lorvavo.doortodoor.data.model.api.userbooth.NewBoothVoter;

import java.util.Objects;

public class BoothVoterItemBinding extends BoothVoterItemBaseBinding implements ViewClickListener.Callback {
    /**
     * Bit 0x1 means checked changed, 0x2 name, 0x4 details, 0x8 a new view model and 0x10 a full
     * setup. The -1 start value is replaced by 0x10 in the constructor before any pass runs.
     */
    public long dirtyFlags = -1;
    public final LinearLayout root;
    public final CheckBox checkBox;
    public final TextView firstText;
    public final TextView secondText;
    public final View.OnClickListener clickListener;

    public BoothVoterItemBinding(DataBindingComponent bindingComponent, View view) {
        // The views are mapped before the superclass constructor runs.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, null));
    }

    /**
     * The slot order in bindings must match the casts: 0 is the row, 1 the checkbox, 2 the first
     * text and 3 the second text. The 3 passed up matches the observable indices 0 to 2 used in
     * executeBindings() and onFieldChange().
     */
    private BoothVoterItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 3);
        this.root = (LinearLayout) bindings[0];
        // Each mapped view carries a layout tag that is used only to find it in mapBindings(); the
        // tag is cleared once the view is held in a field.
        this.root.setTag(null);
        this.checkBox = (CheckBox) bindings[1];
        this.checkBox.setTag(null);
        this.firstText = (TextView) bindings[2];
        this.firstText.setTag(null);
        this.secondText = (TextView) bindings[3];
        this.secondText.setTag(null);
        // Lets DataBindingUtil.getBinding() find this binding from the root view.
        view.setTag(R.id.dataBinding, this);
        // Source id 1 comes back to onItemClick(), which ignores it because the row has one
        // clickable view.
        this.clickListener = new ViewClickListener(this, 1);
        synchronized (this) {
            // Only the setup bit 0x10 is set here. Every mask in executeBindings() includes it, so the first
            // pass binds all three views and also attaches the click listener.
            this.dirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public final void onItemClick(final int sourceId, final View view) {
        final VoterItemViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            final ObservableBoolean checked = viewModel.checked;
            final boolean nowChecked = !checked.get();
            checked.set(nowChecked);
            VoterAdapter.ItemHolder holder = (VoterAdapter.ItemHolder) viewModel.holder;
            VoterAdapter.VoterAdapterListener listener = holder.voterAdapter.listener;
            holder.getAdapterPosition();
            Objects.requireNonNull((SelectVoterFragment) listener);
            NewBoothVoter voter = viewModel.voter;
            voter.setChecked(!voter.isChecked());
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String name = null;
        VoterItemViewModel voterItemViewModel = this.viewModel;
        boolean checked = false;
        String details = null;
        if ((0x1FL & dirtyFlags) != 0x0L) {
            if ((dirtyFlags & 0x19L) != 0x0L) {
                ObservableBoolean checkedObs = null;
                if (voterItemViewModel != null) {
                    checkedObs = voterItemViewModel.checked;
                }
                // Index 0 here must match case 0 in onFieldChange(). A null model or a null field still
                // reaches updateRegistration(), with null.
                updateRegistration(0, checkedObs);
                if (checkedObs != null) {
                    checked = checkedObs.get();
                }
            }
            if ((dirtyFlags & 0x1AL) != 0x0L) {
                ObservableField<String> nameObs = null;
                if (voterItemViewModel != null) {
                    nameObs = voterItemViewModel.name;
                }
                updateRegistration(1, nameObs);
                if (nameObs != null) {
                    name = nameObs.get();
                }
            }
            if ((dirtyFlags & 0x1CL) != 0x0L) {
                ObservableField<String> detailsObs = null;
                if (voterItemViewModel != null) {
                    detailsObs = voterItemViewModel.details;
                }
                updateRegistration(2, detailsObs);
                if (detailsObs != null) {
                    details = detailsObs.get();
                }
            }
        }
        if ((dirtyFlags & 0x10L) != 0x0L) {
            root.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x19L) != 0x0L) {
            CompoundButtonBindingAdapter.setChecked(this.checkBox, checked);
        }
        if ((dirtyFlags & 0x1AL) != 0x0L) {
            TextViewBindingAdapter.setText(this.firstText, name);
        }
        if ((dirtyFlags & 0x1CL) != 0x0L) {
            TextViewBindingAdapter.setText(this.secondText, details);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean result = false;
        switch (localFieldId) {
            case 0:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x1L;
                    }
                    result = true;
                }
                return result;
            case 1:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x2L;
                    }
                    result = true;
                }
                return result;
            case 2:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x4L;
                    }
                    result = true;
                }
                return result;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Variable id 1 is the view model. Any other id returns false, and a value of another type
        // throws ClassCastException.
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((VoterItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(VoterItemViewModel voterItemViewModel) {
        this.viewModel = voterItemViewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }
}
