/*
 * Supplies house rows to a RecyclerView. onCreateViewHolder inflates item_house with data binding
 * into a HouseViewHolder. onBindViewHolder delegates to bindItem, which builds a
 * HouseItemViewModel from the house at that position and the data manager. The houses list is kept
 * by reference and read on each count and bind.
 */
package app.house;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.data.DataManager;
import app.permission.BaseViewHolder;
import app.ui.binding.HouseItemBinding;

import com.lorvavo.doortodoor.R;
import com.lorvavo.doortodoor.data.model.db.House;

import java.util.List;

public class HouseAdapter extends RecyclerView.Adapter {

    public OnHouseClickListener listener;
    public List<House> houses;
    public DataManager dataManager;

    /**
     * Stores the caller's list itself, so any later change is seen once the adapter is notified.
     */
    public HouseAdapter(List<House> houses, DataManager dataManager) {
        this.houses = houses;
        this.dataManager = dataManager;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Passing false leaves attaching the row to RecyclerView.
        HouseItemBinding binding =
                (HouseItemBinding) DataBindingUtil.inflate(inflater, R.layout.item_house
                        , parent, false, null);
        return new HouseViewHolder(binding);
    }

    /**
     * Every holder created here is a HouseViewHolder, a BaseViewHolder subtype, so the cast cannot
     * fail.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((BaseViewHolder) holder).bindItem(position);
    }

    @Override
    public int getItemCount() {
        return houses.size();
    }

    /**
     * Callback that receives the tapped House.
     */
    public interface OnHouseClickListener {

        void onHouseClick(House house);
    }

    /**
     * Being an inner class gives bindItem direct access to the adapter's houses and dataManager.
     */
    public class HouseViewHolder extends BaseViewHolder
            implements HouseItemViewModel.Callback {

        public HouseItemViewModel viewModel;
        public HouseItemBinding binding;
        public HouseAdapter adapter = HouseAdapter.this;

        public HouseViewHolder(HouseItemBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
        }

        @Override
        public void bindItem(int position) {
            House house = houses.get(position);
            // The data manager is passed through because the address label needs the houseNo
            // translation.
            viewModel = new HouseItemViewModel(this, house, dataManager);
            // A new view model per bind means a recycled row holds no state from its previous
            // house.
            binding.setViewModel(viewModel);
            // Flushes the binding at once so the row never draws stale values.
            binding.executePendingBindings();
        }
    }
}
