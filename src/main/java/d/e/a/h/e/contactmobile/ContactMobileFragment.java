/*
 * Runs the step of member registration where one voter's mobile number is entered, reading and
 * writing MemberRegistrationActivity's fields directly. onCreate takes the house and voter from
 * the arguments, puts the voter on the activity, hides its panel and, if a location permission is
 * held, starts location updates. Without a voter, onCreate finishes the activity instead.
 * submitPhone stores the number, clears every question's answered flag and opens the next screen.
 * onDetach undoes onCreate's changes to the activity.
 */
package d.e.a.h.e.contactmobile;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;

import com.lorvavo.doortodoor.data.model.api.userbooth.NewBoothVoter;
import com.lorvavo.doortodoor.data.model.db.House;
import com.lorvavo.doortodoor.data.model.db.MultipartUploadRequest;
import com.lorvavo.doortodoor.data.model.db.Question;
import com.lorvavo.doortodoor.data.model.db.UpdateTextAnswersRequest;
import com.lorvavo.doortodoor.ui.booth.boothmap.BoothMapActivity;
import com.lorvavo.doortodoor.ui.memberregistration.MemberRegistrationActivity;
import com.lorvavo.doortodoor.ui.thankyou.ThankYouActivity;

import app.ui.binding.ContactMobileFragmentBinding;
import app.permission.BaseFragment;
import app.permission.BaseViewModel;
import app.memberregistration.house.CoordinateSaver;
import app.ui.memberregistration.selectcontact.SelectContactFragment;
import app.ui.textquestion.TextQuestionFragment;
import app.ui.videoquestion.VideoQuestionFragment;
import app.util2.LocationRequests;

import androidx.core.content.ContextCompat;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;

import java.util.List;

public class ContactMobileFragment extends BaseFragment
    implements ContactMobileView {

    public static final String TAG = ContactMobileFragment.class.getSimpleName();

    /**
     * Not created here: it must be assigned before onCreate, which calls setView on it, and
     * createViewModel hands the same object to BaseFragment.
     */
    public ContactMobilePresenter presenter;

    /**
     * Read from the arguments and passed to the next activity in submitPhone, while showHouse is
     * given the activity's own house field instead.
     */
    public House house;
    public NewBoothVoter voter;

    /**
     * Hides BaseFragment's binding and stays null until onViewCreated copies it over.
     */
    public ContactMobileFragmentBinding binding;

    @Override public int getVariableId() {
        return 1;
    }

    @Override public int getLayoutId() {
        return com.lorvavo.doortodoor.R.layout.fragment_contact_mobile;
    }

    @Override public BaseViewModel createViewModel() {
        return presenter;
    }

    @Override public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        this.presenter.setView(this);
        house = (House) getArguments().getParcelable("ARG_PARAM_1");
        voter = (NewBoothVoter) getArguments().getParcelable("ARG_PARAM_2");
        // The voter is stored on MemberRegistrationActivity before showHouse so both use the
        // same voter; if the activity has no house, it finishes instead of loading.
        if (voter != null) {
            MemberRegistrationActivity activity = (MemberRegistrationActivity) getActivity();
            activity.voter = voter;
            House activityHouse = activity.house;
            if (activityHouse != null) {
                activity.presenter.showHouse(activityHouse, voter, activity.readOnly);
            } else {
                activity.finish();
            }
            ((MemberRegistrationActivity) getActivity()).setPanelVisible(false);

            // Start location updates and read the last known location once a location permission is granted
            FusedLocationProviderClient locationClient = LocationServices.getFusedLocationProviderClient(activity);
            // Either fine or coarse permission is enough; with neither, no updates are requested
            // and no coordinate is saved. Updates go to a PendingIntent from LocationRequests, and
            // the last known location, once that task succeeds, goes to a CoordinateSaver built on
            // the activity.
            if (ContextCompat.checkSelfPermission(activity, "android.permission.ACCESS_FINE_LOCATION") == PackageManager.PERMISSION_GRANTED
                    || ContextCompat.checkSelfPermission(activity, "android.permission.ACCESS_COARSE_LOCATION") == PackageManager.PERMISSION_GRANTED) {
                locationClient.requestLocationUpdates(LocationRequests.createLocationRequest(), LocationRequests.getPendingIntent(activity));
                locationClient.getLastLocation().addOnSuccessListener(new CoordinateSaver(activity));
            }
        } else {
            // getActivity can be null here, hence the check before closing the host.
            if (getActivity() != null) {
                getActivity().finish();
            }
        }
    }

    @Override public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);

        this.binding = (ContactMobileFragmentBinding) super.binding;
    }

    @Override
    public void showMessage(String message) {
        // The single OK button dismisses the dialog through the shared DismissListener.
        showAlertDialog(message, getContext(), "OK", DismissListener.INSTANCE, true);
    }

    @Override
    public void submitPhone(String phoneNumber) {
        if (hostActivity != null) {
            hostActivity.hideKeyboard();
        }
        // The number goes into the activity's shared text-answers request, the same object later
        // handed to the map or thank-you screen.
        UpdateTextAnswersRequest answersRequest = ((MemberRegistrationActivity) getActivity()).textAnswersRequest;
        answersRequest.setVoterPhoneNo(phoneNumber);

        List<Question> questions = ((MemberRegistrationActivity) getActivity()).getQuestions();
        // Every question starts unanswered, so later screens begin from none answered;
        // RecordAnswerFragment's saveAnswer relies on these flags to tell when all audio questions
        // are done.
        for (Question question : questions) {
            question.setAnswered(false);
        }

        // The first case that applies wins: video questions if the activity's presenter holds any
        // videos, else text questions, else the booth map when the booth has coordinates and the
        // thank-you screen when it does not. For example, no videos and two text questions opens
        // TextQuestionFragment.
        if (((MemberRegistrationActivity) getActivity()).presenter.videos.size() > 0) {
            MemberRegistrationActivity activity = (MemberRegistrationActivity) getActivity();
            VideoQuestionFragment videoFragment = new VideoQuestionFragment();
            videoFragment.setArguments(new Bundle());
            activity.showFragment(videoFragment, VideoQuestionFragment.TAG, true);
        }
        else if (((MemberRegistrationActivity) getActivity()).getTextQuestions().size() > 0) {
            ((MemberRegistrationActivity) getActivity()).showFragment(TextQuestionFragment.newInstance(), TextQuestionFragment.TAG, true);
        }
        else {
            MultipartUploadRequest uploadRequest = ((MemberRegistrationActivity) getActivity()).uploadRequest;
            if (((MemberRegistrationActivity) getActivity()).booth.getIsLatLongAvailable()) {
                startActivity(BoothMapActivity.createIntent(getContext(), house, uploadRequest, answersRequest));
            }
            else {
                startActivity(ThankYouActivity.createIntent(getContext(), house, uploadRequest, answersRequest));
            }
        }
    }

    /**
     * Reverses onCreate: the panel is shown, the activity's voter cleared and the house redrawn
     * with a null voter, or the activity closed when it has no house.
     */
    @Override public void onDetach() {
        ((MemberRegistrationActivity) getActivity()).setPanelVisible(true);
        MemberRegistrationActivity activity = (MemberRegistrationActivity) getActivity();
        activity.voter = null;
        House activityHouse = activity.house;
        if (activityHouse != null) {
            activity.presenter.showHouse(activityHouse, null, activity.readOnly);
        } else {
            activity.finish();
        }
        androidx.fragment.app.Fragment fragment = activity.getSupportFragmentManager().findFragmentById(com.lorvavo.doortodoor.R.id.amr_fragment_container);
        // If the fragment now in the container is the contact list, its adapter is told to redraw
        // all rows.
        if (fragment instanceof SelectContactFragment) {
            ((SelectContactFragment) fragment).adapter.notifyDataSetChanged();
        }
        super.onDetach();
    }
}
