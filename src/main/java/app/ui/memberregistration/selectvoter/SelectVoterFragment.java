/*
 * Runs the first step of member registration for a house: list its voters, let some be checked,
 * then move on. onCreate takes the house from the arguments and registers the fragment as the view
 * model's view. onViewCreated hands the house to the view model, fills its lists and wires up the
 * RecyclerView. submitSelection then either stores the checked voters on the activity and opens
 * SelectContactFragment, or shows an alert when none are checked.
 */
package app.ui.memberregistration.selectvoter;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lorvavo.doortodoor.R;
import com.lorvavo.doortodoor.data.model.api.userbooth.NewBoothVoter;
import com.lorvavo.doortodoor.data.model.db.House;
import com.lorvavo.doortodoor.data.model.db.UpdateTextAnswersRequest;
import com.lorvavo.doortodoor.ui.memberregistration.MemberRegistrationActivity;

import app.databinding.FragmentSelectVoterBinding;
import app.permission.BaseFragment;
import app.permission.BaseViewModel;
import app.ui.memberregistration.selectcontact.SelectContactFragment;

import java.util.ArrayList;

/**
 * Lists the house's voters so some can be checked; only checked voters are passed on to
 * SelectContactFragment, through the activity.
 */
public class SelectVoterFragment extends BaseFragment implements SelectVoterView,VoterAdapter.VoterAdapterListener{
    public static final String TAG = SelectVoterFragment.class.getSimpleName();
    public SelectVoterViewModel viewModel;
    public FragmentSelectVoterBinding binding;
    public House house;

    public LinearLayoutManager layoutManager;
    public VoterAdapter adapter;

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
        return R.layout.fragment_select_voter;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.viewModel.setView(this);
        // getArguments must not be null and must hold the house under ARG_PARAM_1.
        this.house = (House) getArguments().getParcelable("ARG_PARAM_1");
    }

    @Override
    public void submitSelection() {
        ArrayList<NewBoothVoter> newBoothVoters = new ArrayList<NewBoothVoter>();
        ArrayList<String> availableEpics = new ArrayList<>();
        // Keeps house order, and the two lists stay in step: with three voters where the first and
        // third are checked, newBoothVoters is [v1, v3] and availableEpics is [e1, e3].
        for(NewBoothVoter voter : house.getNewBoothVoters()){
            if(voter.isChecked()){
                newBoothVoters.add(voter);
                availableEpics.add(voter.getEpicNumber());
            }
        }
        if(newBoothVoters.size()>0){
            // Both steps must run before the new fragment is shown, because SelectContactFragment
            // reads the activity's voters in its onViewCreated. The voters list is replaced, not
            // added to, so submitting again keeps only the latest selection.
            UpdateTextAnswersRequest updateTextAnswersRequest = ((MemberRegistrationActivity)getActivity()).textAnswersRequest;
            updateTextAnswersRequest.setAvailableVoters(availableEpics);
            ((MemberRegistrationActivity)getActivity()).voters=newBoothVoters;
            MemberRegistrationActivity activity = (MemberRegistrationActivity)getActivity();
            androidx.fragment.app.Fragment selectContactFragment = new SelectContactFragment();
            Bundle bundle = new Bundle();
            // Same key "ARG_PARAM_1" that SelectContactFragment reads back in its onCreate.
            bundle.putParcelable("ARG_PARAM_1", house);
            selectContactFragment.setArguments(bundle);
            // Shown under SelectContactFragment.TAG; the house travels in the arguments, while the
            // selected voters go through the activity.
            activity.showFragment(selectContactFragment,SelectContactFragment.TAG,true);
        }else{
            // With nothing checked the screen stays where it is and an alert with the
            // selectAtleastOneMember label appears; its OK button only dismisses it.
            showAlertDialog(viewModel.dataService.getMultilingualData().get("selectAtleastOneMember"), getContext(), "OK", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            }, true);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding = (FragmentSelectVoterBinding) super.binding;
        this.viewModel.house = this.house;
        // voterList and voters both get the house's full voter list, since nothing is filtered on
        // this screen.
        this.viewModel.voterList.setValue(this.house.getNewBoothVoters());
        this.viewModel.voters.clear();
        this.viewModel.voters.addAll(this.viewModel.house.getNewBoothVoters());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recyclerView.setLayoutManager(this.layoutManager);
        binding.recyclerView.setAdapter(this.adapter);
        this.adapter.listener = this;
    }

}
