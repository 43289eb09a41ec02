/*
 * Shows voters as tappable rows and turns a tap into the mobile-number screen for that voter.
 * onCreateViewHolder inflates an item_voter binding for each holder, and onBindViewHolder passes
 * the position to the holder. The holder then builds a fresh ContactItemViewModel from the voter
 * at that index and the shared dataManager. A tap comes back through the holder, which is the view
 * model's listener, and runs an OpenVoterDetailsTask.
 */
package app.ui.memberregistration.selectcontact;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvavo.doortodoor.R;
import com.lorvavo.doortodoor.data.model.api.userbooth.NewBoothVoter;

import app.data.DataManager;
import app.ui.binding.VoterItemBinding;
import app.permission.BaseViewHolder;

import java.util.List;

public class ContactAdapter extends RecyclerView.Adapter {

    /**
     * Stored as given, not copied, so later changes to this list change what getItemCount and
     * bindItem see.
     */
    public List<NewBoothVoter> voters;
    public DataManager dataManager;
    public ContactAdapterListener listener;

    public ContactAdapter(List<NewBoothVoter> voters, DataManager dataManager){
        this.voters = voters;
        this.dataManager = dataManager;
    }

    public class VoterItemHolder extends BaseViewHolder implements ContactItemViewModel.Listener {
        public VoterItemBinding binding;
        public ContactItemViewModel viewModel;

        public VoterItemHolder(final VoterItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void bindItem(int position) {
            NewBoothVoter voter = voters.get(position);
            // A new view model is built on each bind, so a recycled row keeps nothing from the
            // voter it showed before.
            viewModel = new ContactItemViewModel(this, voter, dataManager);
            binding.setViewModel(viewModel);
            binding.executePendingBindings();
        }

        /**
         * A tapped row opens the mobile number screen for its voter. The listener is the
         * SelectContactFragment that shows this list.
         */
        @Override
        public void onVoterClick(NewBoothVoter voter) {
            // The task runs at once on the calling thread, so listener must already be set;
            // SelectContactFragment sets it in onViewCreated.
            new OpenVoterDetailsTask((SelectContactFragment) listener, voter).run();
        }
    }

    @Override
    public int getItemCount() {
        return this.voters.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // attachToParent is false because RecyclerView adds the row itself, and viewType is
        // ignored because there is only one kind of row.
        VoterItemBinding itemBinding = (VoterItemBinding) DataBindingUtil.inflate(layoutInflater, R.layout.item_voter, parent, false);
        return new VoterItemHolder(itemBinding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ((BaseViewHolder)viewHolder).bindItem(position);
    }

    public interface ContactAdapterListener {
    }

}
