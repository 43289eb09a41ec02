/*
 * Adapts a list of leaderboard items to a RecyclerView. onCreateViewHolder inflates
 * item_leaderboard through data binding and wraps it in a LeaderboardViewHolder. onBindViewHolder
 * asks that holder to bind a position. The holder then builds a fresh LeaderboardItemViewModel
 * from the item at that position and the data manager, and pushes it into the binding at once.
 */
package app.ui.dashboard;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvavo.doortodoor.R;
import com.lorvavo.doortodoor.data.model.db.LeaderboardItem;

import app.data.DataManager;
import app.ui.binding.LeaderboardItemBinding;
import app.permission.BaseViewHolder;

import java.util.List;

public class LeaderboardAdapter
        extends RecyclerView.Adapter {

    /**
     * Held by reference, so changes made to this list elsewhere show up here after the adapter is
     * notified.
     */
    public List<LeaderboardItem> items;
    public LeaderboardItemClickListener listener;
    public DataManager dataManager;

    public interface LeaderboardItemClickListener {
    }

    public LeaderboardAdapter(List<LeaderboardItem> items, DataManager dataManager) {
        this.items = items;
        this.dataManager = dataManager;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToParent is false because RecyclerView adds the row to the parent itself.
        LeaderboardItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_leaderboard, parent, false);

        return new LeaderboardViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {

        // Every holder comes from onCreateViewHolder, so this cast to BaseViewHolder holds.
        BaseViewHolder holder = (BaseViewHolder) viewHolder;
        holder.bindItem(position);

    }

    public class LeaderboardViewHolder extends BaseViewHolder implements LeaderboardItemViewModel.LeaderboardItemCallback {

        public LeaderboardItemBinding binding;
        public final LeaderboardAdapter adapter = LeaderboardAdapter.this;
        public LeaderboardItemViewModel itemViewModel;

        public LeaderboardViewHolder(LeaderboardItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void bindItem(int position) {
            LeaderboardItem item = items.get(position);
            // A new item view model is built on each bind, so a recycled holder does not keep the
            // previous row's values.
            itemViewModel = new LeaderboardItemViewModel(this, item, dataManager);

            binding.setViewModel(itemViewModel);
            // Applies the binding immediately rather than on the next frame, so a recycled row
            // does not briefly show old data.
            binding.executePendingBindings();
        }
    }
}
