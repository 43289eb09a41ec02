/*
 * Shows the second step of member registration: the voters checked on the previous screen, taken
 * from the activity's voters list, as rows that open the mobile-number screen when tapped.
 * onCreate reads the house from the arguments. onViewCreated fills the view model from the
 * activity and the house, sets up the list and makes the fragment the adapter's listener.
 * layoutManager, adapter and viewModel are used as they stand, so they must be set before these
 * calls.
 */
package app.ui.memberregistration.selectcontact;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lorvavo.doortodoor.R;
import com.lorvavo.doortodoor.data.model.db.House;
import com.lorvavo.doortodoor.ui.memberregistration.MemberRegistrationActivity;

import app.databinding.FragmentSelectContactBinding;
import app.permission.BaseFragment;
import app.permission.BaseViewModel;

public class SelectContactFragment extends BaseFragment implements ContactAdapter.ContactAdapterListener{
    public static final String TAG = SelectContactFragment.class.getSimpleName();
    public ContactSelectViewModel viewModel;
    public FragmentSelectContactBinding binding;
    public House house;

    public LinearLayoutManager layoutManager;
    public ContactAdapter adapter;

    @Override
    public BaseViewModel createViewModel() {
        return viewModel;
    }

    @Override
    public int getVariableId() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_select_contact;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.viewModel.setView(this);
        // The arguments must hold the house under ARG_PARAM_1, as
        // SelectVoterFragment.submitSelection supplies.
        this.house = (House) getArguments().getParcelable("ARG_PARAM_1");
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding = (FragmentSelectContactBinding) super.binding;
        this.viewModel.selectedVoters = ((MemberRegistrationActivity)getActivity()).voters;
        this.viewModel.voterList.setValue(this.house.getNewBoothVoters());
        // Cleared first so that a view built again does not list the voters twice.
        this.viewModel.voters.clear();
        this.viewModel.voters.addAll(this.viewModel.selectedVoters);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recyclerView.setLayoutManager(this.layoutManager);
        binding.recyclerView.setAdapter(this.adapter);
        this.adapter.listener = this;
    }

}
