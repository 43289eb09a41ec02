/*
 * Supplies booth rows to a RecyclerView. onCreateViewHolder inflates item_booth through data
 * binding and wraps it in a BoothViewHolder. onBindViewHolder hands the position to that holder's
 * bindItem, which looks up the booth and binds a new BoothItemViewModel. The adapter holds the
 * booths list by reference, so the row count and each bound row read that list at call time.
 */
package app.booth.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.data.DataManager;
import app.permission.BaseViewHolder;
import app.ui.binding.BoothItemBinding;

import com.lorvavo.doortodoor.R;
import com.lorvavo.doortodoor.data.model.db.Booth;

import java.util.List;

public class BoothAdapter extends RecyclerView.Adapter {
    public OnBoothClickListener listener;
    public List<Booth> booths;
    public DataManager dataManager;
    /**
     * The screen that shows the rows. BoothListActivity sets it, and a row tap casts it back.
     */
    public Context context;

    /**
     * Only the reference is stored, so later changes to the caller's list show up in getItemCount
     * and bindItem once the adapter is notified.
     */
    public BoothAdapter(List<Booth> booths, DataManager dataManager) {
        this.booths = booths;
        this.dataManager = dataManager;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        BoothItemBinding binding =
                (BoothItemBinding) DataBindingUtil.inflate(inflater, R.layout.item_booth
                        , parent, false, null);
        return new BoothViewHolder(binding);
    }

    /**
     * onCreateViewHolder only ever returns BoothViewHolder, which extends BaseViewHolder, so this
     * cast always holds.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((BaseViewHolder) holder).bindItem(position);
    }

    @Override
    public int getItemCount() {
        return booths.size();
    }

    public interface OnBoothClickListener {

    }

    /**
     * An inner, non-static class, so bindItem can read the enclosing adapter's booths list
     * directly.
     */
    public class BoothViewHolder extends BaseViewHolder
            implements BoothItemViewModel.Callback {

        public BoothItemViewModel viewModel;
        public BoothItemBinding binding;
        public BoothAdapter adapter = BoothAdapter.this;

        public BoothViewHolder(BoothItemBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
        }

        @Override
        public void bindItem(int position) {
            Booth booth = booths.get(position);
            // A fresh view model on every bind keeps a recycled row from carrying the previous
            // booth's values.
            viewModel = new BoothItemViewModel(this, booth);
            binding.setViewModel(viewModel);
            // Applies the binding now rather than on the next frame, so a reused row never briefly
            // shows old text.
            binding.executePendingBindings();
        }
    }
}
