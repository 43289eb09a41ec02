package app.ui.dashboard;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvavo.doortodoor.R;
import com.lorvavo.doortodoor.data.model.db.LeaderboardItem;

import app.data.DataManager;
import app.databinding.ItemLeaderboardBinding;
import app.permission.BaseViewHolder;

import java.util.List;

/**
 * Shows leaderboard items. The list is read at each call, so a replaced list appears once rows
 * rebind.
 */
public class LeaderboardAdapter
        extends RecyclerView.d_2 {

    public List<LeaderboardItem> items;
    public LeaderboardItemClickListener listener;
    /**
     * Handed to every item view model, which reads its points label from it.
     */
    public DataManager appExecutors;

    public interface LeaderboardItemClickListener {
    }

    public LeaderboardAdapter(List<LeaderboardItem> items, DataManager appExecutors) {
        this.items = items;
        this.appExecutors = appExecutors;
    }

    /**
     * Item count. A null items list throws.
     */
    @Override
    public int a() {
        return items.size();
    }

    @Override
    public RecyclerView.y c(ViewGroup parent, int viewType) {

        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        int staticFieldValue = ItemLeaderboardBinding.t;
        c.i.d_2 defaultComponent = c.i.f_2.a;
        // The view is not attached to the parent here, because the list view adds it itself.
        ItemLeaderboardBinding binding = (ItemLeaderboardBinding) ViewDataBinding.j(inflater, R.layout.item_leaderboard, parent, false, null);

        return new LeaderboardViewHolder(binding);
    }

    @Override
    public void b(RecyclerView.y viewHolder, int position) {

        BaseViewHolder holder = (BaseViewHolder) viewHolder;
        // Every holder made by this adapter is a BaseViewHolder, so this cast holds.
        holder.bindItem(position);

    }

    /**
     * Binds one leaderboard row and acts as its item callback.
     */
    public class LeaderboardViewHolder extends BaseViewHolder implements LeaderboardItemViewModel.LeaderboardItemCallback {

        public ItemLeaderboardBinding binding;
        public LeaderboardItemViewModel itemViewModel;

        public LeaderboardViewHolder(ItemLeaderboardBinding binding) {
            super(binding.g);
            this.binding = binding;
        }

        @Override
        public void bindItem(int position) {
            LeaderboardItem item = items.get(position);
            // Each bind makes a fresh item view model, so labels reflect the multilingual data at
            // bind time.
            itemViewModel = new LeaderboardItemViewModel(this, item, appExecutors);

            binding.setViewModel(itemViewModel);
            binding.h();
        }
    }
}
