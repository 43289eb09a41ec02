/*
 * Binds one booth row of a list to a BoothItemViewModel, using the data binding library's
 * dirty-flag scheme. Setting a view model, or a change in its progressText or nameText observable,
 * sets a bit in mDirtyFlags and requests a rebind. executeBindings then takes and clears the bits
 * under the lock and updates only the views those bits affect. A click on the row goes through
 * ViewClickListener to onItemClick, which records the booth in SelectedBoothHolder and then either
 * opens the house list or shows a dialog when the booth's coordinates are missing.
 */
package app.ui.binding;

import android.content.Intent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.resources.listener.ViewClickListener;
import app.booth.SelectedBoothHolder;
import app.booth.list.BoothAdapter;
import app.booth.list.BoothItemViewModel;
import app.booth.list.DismissClickListener;
import app.util.CommonUtils;

import com.lorvavo.doortodoor.R;
import com.lorvavo.doortodoor.data.model.db.Booth;
import com.lorvavo.doortodoor.ui.booth.boothlist.BoothListActivity;
import com.lorvavo.doortodoor.ui.house.HouseListActivity;

public class BoothItemBinding extends BoothListItemBaseBinding implements ViewClickListener.Callback {

    /**
     * Maps the two views that have no binding tag to slots 3 and 4 of the array that mapBindings
     * fills; slots 0 to 2 are the root, subtitle and title.
     */
    public static final SparseIntArray sViewsWithIds;

    // dirty flags: 0x1 progressText, 0x2 nameText, 0x4 view model, 0x8 initial bind
    public long mDirtyFlags = -1;

    public final RelativeLayout mRoot;
    public final TextView mSubtitle;
    public final TextView mTitle;

    public final View.OnClickListener mClickListener;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ib_right_icon, 3);
        sViewsWithIds.put(R.id.ib_label, 4);
    }

    public BoothItemBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots: the three tagged views plus the two listed in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private BoothItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2,
               (LinearLayout) bindings[4],
               (ImageView) bindings[3]);
        this.mRoot = (RelativeLayout) bindings[0];
        // Clearing the tags removes the data binding markers from the inflated views once they
        // have been mapped.
        this.mRoot.setTag(null);
        this.mSubtitle = (TextView) bindings[1];
        this.mSubtitle.setTag(null);
        this.mTitle = (TextView) bindings[2];
        this.mTitle.setTag(null);
        // Stores this binding on the root view so the library can find it from that view.
        root.setTag(R.id.dataBinding, this);
        // listeners
        this.mClickListener = new ViewClickListener(this, 1);
        // Replaces the -1 start value with only the initial-bind bit 0x8. The first executeBindings() therefore
        // reads both text fields and attaches the click listener.
        synchronized (this) {
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work while any dirty bit remains. executeBindings() clears all bits at once.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((BoothItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(BoothItemViewModel itemViewModel) {
        this.mViewModel = itemViewModel;
        // Bit 0x4 makes the next executeBindings() reread both observables from the new model.
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Property id 1 is the same id that setVariable accepts for the view model.
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is progressText and 1 is nameText. These match the first argument given to
        // updateRegistration() in executeBindings().
        switch (localFieldId) {
            case 0 :
                return onChangeItemViewModelProgressText((ObservableField) object, fieldId);
            case 1 :
                return onChangeItemViewModelNameText((ObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemViewModelProgressText(ObservableField ItemViewModelProgressText, int fieldId) {
        // Only fieldId 0 dirties the title. Returning true lets the library schedule a rebind,
        // while any other id returns false and changes nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemViewModelNameText(ObservableField ItemViewModelNameText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock means changes that arrive during this
            // pass set fresh bits and trigger another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemViewModelProgressText = null;
        BoothItemViewModel itemViewModel = mViewModel;
        java.lang.String itemViewModelNameText = null;

        if ((dirtyFlags & 0xf) != 0) {


                // Mask 0xd is bits 0x1, 0x4 and 0x8, so the progress text is reread when it
                // changed, when the model changed or on the first bind. For example, flags of 0x1
                // alone pass this test but fail the 0xe test below, so only the title is set and
                // the click listener is not reattached.
                if ((dirtyFlags & 0xd) != 0) {

                        // read itemViewModel.progressText
                        ObservableField<String> itemViewModelProgressTextField = (itemViewModel != null) ? itemViewModel.progressText : null;
                        // Registers local field 0 on the current model's observable so later
                        // changes reach onFieldChange; a null field drops the registration.
                        updateRegistration(0, itemViewModelProgressTextField);

                        // read itemViewModel.progressText.get()
                        itemViewModelProgressText = (itemViewModelProgressTextField != null) ? itemViewModelProgressTextField.get() : null;
                }
                // Mask 0xe is bits 0x2, 0x4 and 0x8, the same rule applied to the name text.
                if ((dirtyFlags & 0xe) != 0) {

                        // read itemViewModel.nameText
                        ObservableField<String> itemViewModelNameTextField = (itemViewModel != null) ? itemViewModel.nameText : null;
                        updateRegistration(1, itemViewModelNameTextField);

                        // read itemViewModel.nameText.get()
                        itemViewModelNameText = (itemViewModelNameTextField != null) ? itemViewModelNameTextField.get() : null;
                }
        }
        if ((dirtyFlags & 0x8) != 0) {

            this.mRoot.setOnClickListener(mClickListener);
        }
        if ((dirtyFlags & 0xe) != 0) {

            // The subtitle shows nameText and the title shows progressText; with no view model,
            // both are set to null.
            TextViewBindingAdapter.setText(this.mSubtitle, itemViewModelNameText);
        }
        if ((dirtyFlags & 0xd) != 0) {

            TextViewBindingAdapter.setText(this.mTitle, itemViewModelProgressText);
        }
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        BoothItemViewModel itemViewModel = mViewModel;

        // A click before any view model is set does nothing.
        if (itemViewModel != null) {
            BoothItemViewModel.Callback listener = itemViewModel.callback;
            Booth booth = itemViewModel.booth;
            // The listener must be a BoothAdapter.BoothViewHolder whose adapter context is a
            // BoothListActivity, or the cast throws.
            BoothListActivity activity = (BoothListActivity) ((BoothAdapter.BoothViewHolder) listener).adapter.context;
            // The booth is recorded before the coordinate check, so it stays selected even when
            // the dialog is shown and no activity starts.
            SelectedBoothHolder.getInstance().booth = booth;
            // a booth that claims coordinates but lacks them cannot open the house list
            if (booth.getIsLatLongAvailable()
                    && (booth.getLatitude() == null || booth.getLongitude() == null)) {
                CommonUtils.createConfirmDialog("Booth coordinates not available!", activity, "OK",
                        DismissClickListener.INSTANCE, Boolean.TRUE).show();
                return;
            }
            // Reached when the booth claims no coordinates or has both. The Intent carries no
            // extras, so the booth is passed only through SelectedBoothHolder.
            activity.startActivity(new Intent(activity, HouseListActivity.class));
        }
    }
}
