/*
 * Keeps leaderboard views in step with a DashboardViewModel through one dirty-bit word.
 * setVariable, invalidateAll and onFieldChange only set bits under the lock; executeBindings takes
 * the whole word, re-reads and re-registers each field whose mask is hit, and only then writes to
 * the views. onItemClick turns the two listener ids back into calls on the model's view, read at
 * click time.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvavo.doortodoor.R;
import com.lorvavo.doortodoor.data.model.db.LeaderboardItem;

import app.resources.listener.ViewClickListener;
import app.ui.dashboard.DashboardViewModel;
import app.ui.dashboard.LeaderboardAdapter;

/**
 * Binds the leaderboard home to a DashboardViewModel. Dirty bits are 0x1 workerName, 0x2 acName,
 * 0x4 hasAcName, 0x8 userPoints, 0x10 points, 0x20 boothInfo, 0x40 leaderboardItems, 0x80 view
 * model and 0x100 first bind.
 */
public class ActivityLeaderboardBinding extends ViewDataBinding implements ViewClickListener.Callback {

    /**
     * Passing null to mapBindings means no extra views are looked up by id; only the eight tagged
     * slots are filled.
     */
    public static final SparseIntArray sViewsWithIds = null;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this with 0x100
     * before any pass runs.
     */
    public long mDirtyFlags = -1L;
    public final View.OnClickListener boothInfoClickListener;
    public final View.OnClickListener menuClickListener;
    public final LinearLayout root;
    public final TextView workerNameText;
    public final TextView acNameText;
    public final TextView userPointsText;
    public final TextView pointsLabelText;
    public final TextView boothInfoText;
    public final TextView menuButton;
    public final RecyclerView leaderboardRecyclerView;
    /**
     * Null until setVariable(1, ...) assigns it; every read in executeBindings and onItemClick
     * checks for null first.
     */
    public DashboardViewModel viewModel;

    public ActivityLeaderboardBinding(DataBindingComponent bindingComponent, View rootView) {
        // 8 is the slot count, so bindings holds indexes 0 to 7.
        this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 8, null, sViewsWithIds));
    }

    // Slots: 0 root, 1 workerName, 2 acName, 3 userPoints, 4 points label, 5 boothInfo, 6 menu
    // button, 7 leaderboard list.
    private ActivityLeaderboardBinding(DataBindingComponent bindingComponent, View rootView, Object[] bindings) {
        // 7 local fields match the registration ids 0 to 6 used in executeBindings and accepted by
        // onFieldChange.
        super(bindingComponent, rootView, 7);
        (this.root = (LinearLayout) bindings[0]).setTag(null);
        (this.workerNameText = (TextView) bindings[1]).setTag(null);
        (this.acNameText = (TextView) bindings[2]).setTag(null);
        (this.userPointsText = (TextView) bindings[3]).setTag(null);
        (this.pointsLabelText = (TextView) bindings[4]).setTag(null);
        (this.boothInfoText = (TextView) bindings[5]).setTag(null);
        (this.menuButton = (TextView) bindings[6]).setTag(null);
        (this.leaderboardRecyclerView = (RecyclerView) bindings[7]).setTag(null);
        // Storing this binding as the root's dataBinding tag lets it be found again from the root
        // view.
        rootView.setTag(R.id.dataBinding, this);
        // Click id 1 opens the booth list and id 2 the menu, both through onItemClick.
        this.boothInfoClickListener = new ViewClickListener(this, 1);
        this.menuClickListener = new ViewClickListener(this, 2);
        // Sets 0x100 and requests a rebind, so the first pass fills every text, the visibility,
        // the list and both click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment, not OR: any pending bits are dropped, which is harmless because
            // 0x100 is in every mask.
            this.mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 1 is accepted.
        if (1 != variableId) {
            // False tells the caller this binding has no variable with that id, and nothing is
            // changed.
            return false;
        }
        this.viewModel = (DashboardViewModel) variable;
        synchronized (this) {
            // Bit 0x80 is in every field mask, so the next pass reads all seven fields from the
            // new model and moves their registrations to it.
            this.mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(1);
        requestRebind();
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 to 6 are the ones passed to updateRegistration; each sets its own bit.
        if (localFieldId < 0 || localFieldId > 6 || fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Example: a change on the userPoints field arrives as id 3, giving 1 << 3 = 0x8,
            // which the 0x188 mask then picks up.
            this.mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Clearing the word while holding the lock keeps bits set during the view updates for
            // the next pass instead of losing them.
            this.mDirtyFlags = 0L;
        }
        DashboardViewModel viewModel = this.viewModel;
        // These stay null or false unless their mask matches, and every setter below is gated by
        // the same mask, so a default never reaches a view.
        String workerName = null;
        String acName = null;
        boolean hasAcName = false;
        String userPoints = null;
        String points = null;
        String boothInfo = null;
        ObservableList<LeaderboardItem> leaderboardItems = null;

        // Each field mask is its own bit plus 0x80 and 0x100, so a new view model or the first
        // bind reads every field again.
        if ((dirtyFlags & 0x181L) != 0L) {
            ObservableField<String> field = viewModel != null ? viewModel.workerName : null;
            updateRegistration(0, field);
            workerName = field != null ? field.get() : null;
        }
        if ((dirtyFlags & 0x182L) != 0L) {
            ObservableField<String> field = viewModel != null ? viewModel.acName : null;
            updateRegistration(1, field);
            acName = field != null ? field.get() : null;
        }
        if ((dirtyFlags & 0x184L) != 0L) {
            ObservableBoolean field = viewModel != null ? viewModel.hasAcName : null;
            updateRegistration(2, field);
            // A missing model or field counts as false, so acNameText is hidden with View.GONE.
            hasAcName = field != null && field.get();
        }
        if ((dirtyFlags & 0x188L) != 0L) {
            ObservableField<String> field = viewModel != null ? viewModel.userPoints : null;
            updateRegistration(3, field);
            userPoints = field != null ? field.get() : null;
        }
        if ((dirtyFlags & 0x190L) != 0L) {
            ObservableField<String> field = viewModel != null ? viewModel.points : null;
            updateRegistration(4, field);
            points = field != null ? field.get() : null;
        }
        if ((dirtyFlags & 0x1a0L) != 0L) {
            ObservableField<String> field = viewModel != null ? viewModel.boothInfo : null;
            updateRegistration(5, field);
            boothInfo = field != null ? field.get() : null;
        }
        if ((dirtyFlags & 0x1c0L) != 0L) {
            // The list itself is registered under id 6, so a change to its contents sets bit 0x40
            // through onFieldChange.
            leaderboardItems = viewModel != null ? viewModel.leaderboardItems : null;
            updateRegistration(6, leaderboardItems);
        }

        if ((dirtyFlags & 0x100L) != 0L) {
            // Listeners are attached only on the first bind, not on a new model, because they look
            // up this.viewModel when clicked.
            this.boothInfoText.setOnClickListener(this.boothInfoClickListener);
            this.menuButton.setOnClickListener(this.menuClickListener);
        }
        if ((dirtyFlags & 0x181L) != 0L) {
            TextViewBindingAdapter.setText(this.workerNameText, workerName);
        }
        if ((dirtyFlags & 0x182L) != 0L) {
            TextViewBindingAdapter.setText(this.acNameText, acName);
        }
        if ((dirtyFlags & 0x184L) != 0L) {
            // acNameText takes its text from the 0x182 mask and its visibility from the 0x184
            // mask, so either can change alone.
            this.acNameText.setVisibility(hasAcName ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x188L) != 0L) {
            TextViewBindingAdapter.setText(this.userPointsText, userPoints);
        }
        if ((dirtyFlags & 0x190L) != 0L) {
            TextViewBindingAdapter.setText(this.pointsLabelText, points);
        }
        if ((dirtyFlags & 0x1a0L) != 0L) {
            TextViewBindingAdapter.setText(this.boothInfoText, boothInfo);
        }
        if ((dirtyFlags & 0x1c0L) != 0L) {
            // Replaces the adapter's rows with the current items. With no adapter attached yet,
            // the rows are filled at the next change of the list.
            LeaderboardAdapter adapter = (LeaderboardAdapter) this.leaderboardRecyclerView.getAdapter();
            // With no items, for example a null model, the adapter's old rows are left as they
            // were rather than cleared.
            if (adapter != null && leaderboardItems != null) {
                // Clearing before adding replaces the rows: five old rows and three new items
                // leave three rows.
                adapter.items.clear();
                adapter.items.addAll(leaderboardItems);
                // The whole list is redrawn, since no per-row difference is worked out.
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        DashboardViewModel viewModel = this.viewModel;
        // Clicks before a view model or view is set do nothing.
        if (viewModel == null || viewModel.getView() == null) {
            return;
        }
        switch (sourceId) {
            case 1:
                viewModel.getView().openBoothList();
                break;
            case 2:
                viewModel.getView().showMenu();
                break;
            default:
                break;
        }
    }
}
