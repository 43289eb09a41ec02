package d.e.a.h.e.contactmobile;

import android.location.Location;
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

import app.ui.binding.MemberFormBinding;
import app.permission.BaseFragment;
import app.permission.BaseViewModel;
import app.canvass.client.ui.registration.LastLocationListener;
import app.canvass.client.ui.registration.selectcontact.RegistrationPresenterFragment;
import app.ui.textquestion.TextQuestionFragment;
import app.ui.videoquestion.VideoQuestionFragment;
import app.canvass.client.utils.LocationUtils;

import d.d.a.b.g.d.o;
import d.d.a.b.l.d0;
import d.d.a.b.l.h_2;
import d.d.a.b.l.j_2;

import java.util.List;

/**
 * Collects the voter's phone number, then routes to video questions, text questions or the final
 * screen.
 */
public class ContactMobileFragment extends BaseFragment
    implements ContactMobileView {

    public static final String TAG = ContactMobileFragment.class.getSimpleName();

    public ContactMobilePresenter presenter;

    public House house;
    public NewBoothVoter voter;

    public MemberFormBinding binding8;

    @Override public int getVariableId() {
        return 1;
    }

    @Override public int getLayoutId() {
        return com.lorvavo.doortodoor.R.layout.fragment_contact_mobile;
    }

    @Override public BaseViewModel createViewModel() {
        return presenter;
    }

    @Override public void Z(Bundle bundle) {
        super.Z(bundle);

        this.presenter.setView(this);
        house = (House) g.getParcelable("ARG_PARAM_1");
        voter = (NewBoothVoter) g.getParcelable("ARG_PARAM_2");
        // The voter is stored on MemberRegistrationActivity before loadQuestions so both use the
        // same voter; if the activity has no house, it finishes instead of loading.
        if (voter != null) {
            MemberRegistrationActivity activity = (MemberRegistrationActivity) y();
            activity.voter = voter;
            House activityHouse = activity.house;
            if (activityHouse != null) {
                activity.viewModel.loadQuestions(activityHouse, voter, activity.surveyType);
            } else {
                activity.finish();
            }
            ((MemberRegistrationActivity) y()).setPanelVisible(false);

            // Start location updates and read the last known location once a location permission is granted
            MemberRegistrationActivity locationActivity = (MemberRegistrationActivity) y();
            d.d.a.b.d.l.a.g_2<o> locationApi = d.d.a.b.h.b.a;
            d.d.a.b.h.a locationClient = new d.d.a.b.h.a(locationActivity);
            if (c.f.c.a.a(locationActivity, "android.permission.ACCESS_FINE_LOCATION") == 0
                    || c.f.c.a.a(locationActivity, "android.permission.ACCESS_COARSE_LOCATION") == 0) {
                locationClient.e(LocationUtils.createLocationRequest(), LocationUtils.createLocationCallback(locationActivity));
                h_2<Location> lastLocation = locationClient.d();
                LastLocationListener listener = new LastLocationListener(locationActivity);
                d0 locationTask = (d0) lastLocation;
                locationTask.c(j_2.a, listener);
            }
        } else {
            // With no voter argument there is nothing to register, so the screen finishes rather
            // than continuing.
            if (y() != null) {
                y().finish();
            }
        }
    }

    @Override public void w0(View view, Bundle bundle) {
        super.w0(view, bundle);

        this.binding8 = (MemberFormBinding) this.binding;
    }

    @Override
    public void showMessage(String message) {
        // The OK button only dismisses the dialog; nothing else reacts to it.
        showAlertDialog(message, B(), "OK", DismissListener.INSTANCE, true);
    }

    @Override
    public void submitPhone(String phoneNumber) {
        if (hostActivity != null) {
            hostActivity.hideKeyboard();
        }
        UpdateTextAnswersRequest answersRequest = ((MemberRegistrationActivity) y()).textAnswersRequest;
        answersRequest.setVoterPhoneNo(phoneNumber);
        ((MemberRegistrationActivity) y()).textAnswersRequest = answersRequest;

        List<Question> questions = ((MemberRegistrationActivity) y()).getQuestions();
        for (Question question : questions) {
            question.setAnswered(false);
        }

        // Video questions take priority over text questions. With neither, the flow goes to the
        // booth map when the booth has coordinates, otherwise to the thank-you screen.
        if (((MemberRegistrationActivity) y()).viewModel.videoQuestions.size() > 0) {
            MemberRegistrationActivity activity = (MemberRegistrationActivity) y();
            VideoQuestionFragment videoFragment = new VideoQuestionFragment();
            videoFragment.E0(new Bundle());
            activity.showFragment(videoFragment, VideoQuestionFragment.TAG, true);
        }
        else if (((MemberRegistrationActivity) y()).getTextQuestions().size() > 0) {
            ((MemberRegistrationActivity) y()).showFragment(TextQuestionFragment.newInstance(), TextQuestionFragment.TAG, true);
        }
        else {
            MultipartUploadRequest uploadRequest = ((MemberRegistrationActivity) y()).uploadRequest;
            if (((MemberRegistrationActivity) y()).booth.getIsLatLongAvailable()) {
                J0(BoothMapActivity.createIntent(B(), house, uploadRequest, answersRequest));
            }
            else {
                J0(ThankYouActivity.createIntent(B(), house, uploadRequest, answersRequest));
            }
        }
    }

    /**
     * Undoes the setup: shows the panel again, clears the voter and reloads questions without one.
     * The activity finishes if it has no house.
     */
    @Override public void g0() {
        ((MemberRegistrationActivity) y()).setPanelVisible(true);
        MemberRegistrationActivity activity = (MemberRegistrationActivity) y();
        activity.voter = null;
        House activityHouse = activity.house;
        if (activityHouse != null) {
            activity.viewModel.loadQuestions(activityHouse, null, activity.surveyType);
        } else {
            activity.finish();
        }
        c.k.a.d_2 fragment = activity.v().b(com.lorvavo.doortodoor.R.id.amr_fragment_container);
        if (fragment instanceof RegistrationPresenterFragment) {
            ((RegistrationPresenterFragment) fragment).adapter.a.a();
        }
        super.g0();
    }
}
