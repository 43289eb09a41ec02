/*
 * Shows the voters of a house as selection rows. onCreateViewHolder inflates an
 * item_voter_selection binding for each holder, and onBindViewHolder passes the position to the
 * holder. The holder then builds a fresh VoterItemViewModel from the voter at that index and the
 * shared dataManager. Unlike the contact list, the holder has no callback methods, since
 * VoterItemViewModel.Listener declares none.
 */
package app.ui.memberregistration.selectvoter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvavo.doortodoor.R;
import com.lorvavo.doortodoor.data.model.api.userbooth.NewBoothVoter;

import app.data.DataManager;
import app.ui.binding.BoothVoterItemBaseBinding;
import app.permission.BaseViewHolder;

import java.util.List;

public class VoterAdapter extends RecyclerView.Adapter {

    /**
     * Stored as given, not copied, so changes to this list change what getItemCount and bindItem
     * see.
     */
    public List<NewBoothVoter> voters;
    public DataManager dataManager;
    public VoterAdapterListener listener;

    public VoterAdapter(List<NewBoothVoter> voters, DataManager dataManager){
        this.voters = voters;
        this.dataManager = dataManager;
    }

    public class ItemHolder extends BaseViewHolder implements VoterItemViewModel.Listener {
        public BoothVoterItemBaseBinding binding;
        public VoterItemViewModel viewModel;
        /**
         * The adapter this row belongs to; the row binding reads its listener.
         */
        public VoterAdapter voterAdapter = VoterAdapter.this;

        public ItemHolder(final BoothVoterItemBaseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void bindItem(int position) {
            NewBoothVoter voter = voters.get(position);
            // Rebuilt on every bind, so a recycled row keeps nothing from its last voter, and its
            // checked flag starts false again.
            viewModel = new VoterItemViewModel(this, voter, dataManager);
            binding.setViewModel(viewModel);
            // Applies the values now rather than on the next frame, so a reused row does not
            // briefly show the old voter.
            binding.executePendingBindings();
        }
    }

    @Override
    public int getItemCount() {
        return this.voters.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // The cast holds only while item_voter_selection generates an BoothVoterItemBaseBinding.
        BoothVoterItemBaseBinding itemBinding = (BoothVoterItemBaseBinding) DataBindingUtil.inflate(layoutInflater, R.layout.item_voter_selection, parent, false);
        return new ItemHolder(itemBinding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ((BaseViewHolder)viewHolder).bindItem(position);
    }

    public interface VoterAdapterListener {
    }

}
