/*
 * Binds one leaderboard row to a LeaderboardItemViewModel: the model's first name, referral points
 * and points label fill three text views, and a tap on the row goes to onItemClick. onFieldChange
 * and setViewModel set dirty bits under the object lock and request a rebind. executeBindings then
 * takes and clears those bits and rewrites only the texts whose bits are set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lorvavo.doortodoor.R;
import com.lorvavo.doortodoor.ui.leaderboard.LeaderboardActivity;

import app.resources.listener.ViewClickListener;
import app.ui.dashboard.LeaderboardAdapter;
import app.ui.dashboard.LeaderboardItemViewModel;

import java.util.Objects;

public class LeaderboardItemBinding extends LeaderboardItemBaseBinding implements ViewClickListener.Callback
{
    /**
     * Only il_content is located by id, into slot 4, which the constructor passes up as the
     * included LinearLayout.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bit 0x1 is referralPoints, 0x2 firstName and 0x4 pointsLabel (local ids 0 to 2), 0x8 a new
     * view model and 0x10 a full refresh.
     */
    public long mDirtyFlags;
    public final View.OnClickListener clickListener;
    public final RelativeLayout root;
    public final TextView nameText;
    public final TextView pointsText;
    public final TextView pointsLabelText;

    public LeaderboardItemBinding(final DataBindingComponent bindingComponent, final View rootView) {
        // Maps the row's five views; slots 0 to 3 are read by the private constructor and slot 4
        // goes to the base class.
        this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 5, null, sViewsWithIds));
    }

    // Views are mapped once and handed on, so the super call can take the included layout
    private LeaderboardItemBinding(final DataBindingComponent bindingComponent, final View rootView, final Object[] bindings) {
        // 3 is the count of watched model fields, local ids 0 to 2.
        super(bindingComponent, rootView, 3, (LinearLayout)bindings[4]);
        this.mDirtyFlags = -1L;
        (this.root = (RelativeLayout)bindings[0]).setTag(null);
        (this.nameText = (TextView)bindings[1]).setTag(null);
        (this.pointsText = (TextView)bindings[2]).setTag(null);
        (this.pointsLabelText = (TextView)bindings[3]).setTag(null);
        rootView.setTag(R.id.dataBinding, this);
        this.clickListener = new ViewClickListener(this, 1);
        synchronized (this) {
            // 16 is the full-refresh bit, so the first pass reads all three fields and sets the
            // row's click listener.
            this.mDirtyFlags = 16L;
        }
        this.requestRebind();
    }

    /**
     * Replaces the flags with 0x10, which every mask in executeBindings includes, so all texts and
     * the listener are set again.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 16L;
        }
        this.requestRebind();
    }
    
    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final LeaderboardItemViewModel viewModel = this.mViewModel;
        // firstNameText starts as null because its block has no else branch; the other two texts
        // get null in their own else paths.
        String firstNameText = null;
        String referralPointsText;
        String pointsLabelText;
        if ((dirtyFlags & 0x1FL) != 0x0L) {
            // Each mask joins the field bit with 0x18, so setViewModel (0x8) re-reads all three
            // texts without setting the listener again, while a change to firstName alone (0x2)
            // rewrites only nameText.
            if ((dirtyFlags & 0x19L) != 0L) {
                ObservableField<String> referralPoints;
                if (viewModel != null) {
                    referralPoints = viewModel.referralPoints;
                }
                else {
                    referralPoints = null;
                }
                // Watching referralPoints under local id 0 sends its later changes to
                // onFieldChange case 0, which sets 0x1.
                this.updateRegistration(0, referralPoints);
                if (referralPoints != null) {
                    referralPointsText = referralPoints.get();
                }
                else {
                    referralPointsText = null;
                }
            }
            else {
                referralPointsText = null;
            }
            if ((dirtyFlags & 0x1AL) != 0L) {
                ObservableField<String> firstName;
                if (viewModel != null) {
                    firstName = viewModel.firstName;
                }
                else {
                    firstName = null;
                }
                this.updateRegistration(1, firstName);
                if (firstName != null) {
                    firstNameText = firstName.get();
                }
                else {
                    firstNameText = null;
                }
            }
            if ((dirtyFlags & 0x1CL) != 0x0L) {
                ObservableField<String> pointsLabel;
                if (viewModel != null) {
                    pointsLabel = viewModel.pointsLabel;
                }
                else {
                    pointsLabel = null;
                }
                this.updateRegistration(2, pointsLabel);
                if (pointsLabel != null) {
                    pointsLabelText = pointsLabel.get();
                }
                else {
                    pointsLabelText = null;
                }
            }
            else {
                pointsLabelText = null;
            }
        }
        else {
            referralPointsText = null;
            pointsLabelText = null;
        }
        // The click listener is attached only on a full refresh.
        if ((dirtyFlags & 0x10L) != 0x0L) {
            this.root.setOnClickListener(this.clickListener);
        }
        if ((dirtyFlags & 0x1AL) != 0x0L) {
            TextViewBindingAdapter.setText(this.nameText, firstNameText);
        }
        if ((dirtyFlags & 0x19L) != 0x0L) {
            TextViewBindingAdapter.setText(this.pointsText, referralPointsText);
        }
        if ((dirtyFlags & 0x1CL) != 0x0L) {
            TextViewBindingAdapter.setText(this.pointsLabelText, pointsLabelText);
        }
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }
    
    /**
     * The order of the cases has no effect: local id n with fieldId 0 sets bit 1 << n and returns
     * true, and anything else returns false without marking.
     */
    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            default: {
                return false;
            }
            case 2: {
                boolean changed;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x4L;
                        changed = true;
                    }
                }
                else {
                    changed = false;
                }
                return changed;
            }
            case 1: {
                boolean changed;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x2L;
                        changed = true;
                    }
                }
                else {
                    changed = false;
                }
                return changed;
            }
            case 0: {
                boolean changed;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x1L;
                        changed = true;
                    }
                }
                else {
                    changed = false;
                }
                return changed;
            }
        }
    }
    
    /**
     * A tap only casts the row holder to LeaderboardViewHolder and its adapter's listener to
     * LeaderboardActivity; requireNonNull throws a NullPointerException when that listener is
     * null, and a null view model skips all of it.
     */
    @Override
    public final void onItemClick(final int sourceId, final View view) {
        final LeaderboardItemViewModel viewModel = this.mViewModel;
        if (viewModel != null) {
            Objects.requireNonNull((LeaderboardActivity)((LeaderboardAdapter.LeaderboardViewHolder)viewModel.viewHolder).adapter.listener);
        }
    }
    
    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        // Only variable id 1 is accepted, and it goes through setViewModel so the dirty bit and
        // the rebind happen in one place.
        if (1 != variableId) {
            return false;
        }
        this.setViewModel((LeaderboardItemViewModel)variable);
        return true;
    }
    
    /**
     * Bit 0x8 makes all three text blocks re-read from the new model, and notifyPropertyChanged(1)
     * tells observers of this binding that variable 1 changed.
     */
    @Override
    public void setViewModel(final LeaderboardItemViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x8L;
        }
        this.notifyPropertyChanged(1);
        this.requestRebind();
    }
    
    static {
        (sViewsWithIds = new SparseIntArray()).put(R.id.il_content, 4);
    }
}
