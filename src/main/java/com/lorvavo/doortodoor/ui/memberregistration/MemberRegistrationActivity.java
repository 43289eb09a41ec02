/*
 * Runs the member registration screen for one house. onCreate reads the house from the intent
 * extras and the booth from SelectedBoothHolder, and passes the house to the presenter. It then
 * shows SelectVoterFragment and builds two request objects: an upload request for audio files and
 * a text answers request stamped with a location. Other screens fill these requests, and
 * onBackClicked empties them when the user leaves a video question or contact mobile screen. The
 * question getters filter the presenter's list by type. presenter is used in onCreate without a
 * null check, so it must be set before onCreate runs.
 */
package com.lorvavo.doortodoor.ui.memberregistration;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.widget.PopupMenu;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.lorvavo.doortodoor.R;
import com.lorvavo.doortodoor.data.model.api.userbooth.NewBoothVoter;
import com.lorvavo.doortodoor.data.model.db.Booth;
import com.lorvavo.doortodoor.data.model.db.Coordinate;
import com.lorvavo.doortodoor.data.model.db.House;
import com.lorvavo.doortodoor.data.model.db.MultipartUploadRequest;
import com.lorvavo.doortodoor.data.model.db.Question;
import com.lorvavo.doortodoor.data.model.db.UpdateTextAnswersRequest;

import app.binding.ActivityMemberRegistrationBinding;
import app.permission.BaseActivity;
import app.permission.BaseViewModel;
import app.booth.SelectedBoothHolder;
import app.memberregistration.house.HouseViewCallbacks;
import app.memberregistration.house.HouseViewModel;
import app.memberregistration.house.MenuClickListener;
import d.e.a.h.e.contactmobile.ContactMobileFragment;
import app.ui.memberregistration.selectcontact.SelectContactFragment;
import app.ui.memberregistration.selectvoter.SelectVoterFragment;
import app.ui.videoquestion.VideoQuestionFragment;
import app.util2.PreferenceStore;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Objects;

public class MemberRegistrationActivity extends BaseActivity implements HouseViewCallbacks, HasSupportFragmentInjector {

    /**
     * showFragment uses this as the back stack entry name, not as a fragment tag.
     */
    public static final String TAG = MemberRegistrationActivity.class.getSimpleName();


    /**
     * Holds the most recently created instance so another screen can finish it. It is set in
     * onCreate and cleared when that instance is destroyed.
     */
    public static Activity instance;
    /**
     * This class only reads readOnly, passing it to presenter.showHouse in onCreate.
     */
    public Boolean readOnly = false;
    public HouseViewModel presenter;
    public DispatchingAndroidInjector<Fragment> fragmentInjector;
    /**
     * Passed to presenter.showHouse in onCreate; this class never assigns it.
     */
    public NewBoothVoter voter;
    public List<NewBoothVoter> voters;
    public Booth booth;
    public ActivityMemberRegistrationBinding registrationBinding;
    public House house;

    /**
     * Built in onCreate with the assembly, booth, house and state numbers and an empty audio file
     * list. It stays null if onCreate finishes early because the house or booth is missing.
     */
    public MultipartUploadRequest uploadRequest;
    /**
     * Filled in onCreate with a location, timestamp and booth and house identifiers. Its answer
     * list starts empty and is reset in onBackClicked.
     */
    public UpdateTextAnswersRequest textAnswersRequest;

    @Override
    public int getVariableId() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_member_registration;
    }

    @Override
    public BaseViewModel createViewModel() {
        // Returns the presenter field as it is, so the result is null if the field has not been
        // set yet.
        return presenter;
    }

    /**
     * If the presenter is null, the activity finishes itself and returns an empty list, so callers
     * can loop over the result without a null check. Otherwise the presenter's own list is
     * returned, not a copy.
     */
    public List<Question> getQuestions() {
        if (presenter != null) {
            return presenter.questions;
        }
        finish();
        return new ArrayList<>();
    }

    /**
     * Keeps the questions whose type equals "audio", ignoring case; for example, types "Audio",
     * "text" and "AUDIO" keep the first and third. Unlike getTextQuestions, it reads the
     * presenter, its list and each type without null checks.
     */
    public List<Question> getAudioQuestions() {
        List<Question> questions = presenter.questions;
        List<Question> audioQuestions = new ArrayList<>();
        for (Question q : questions) {
            if (q.getQuestionType().equalsIgnoreCase("audio")) {
                audioQuestions.add(q);
            }
        }
        return audioQuestions;
    }

    /**
     * A null presenter makes the activity finish and return an empty list. A null or empty
     * question list gives an empty list, and questions with a null type are skipped.
     */
    public List<Question> getTextQuestions() {
        if (presenter != null) {
            List<Question> questions = presenter.questions;
            List<Question> textQuestions = new ArrayList<>();
            if (questions != null && questions.size() > 0) {
                for (Question q : questions) {
                    if ((q.getQuestionType() != null) && q.getQuestionType().equalsIgnoreCase("text")) {
                        textQuestions.add(q);
                    }
                }
            }
            return textQuestions;
        }
        finish();
        return new ArrayList<>();
    }

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        // Dagger's support library asks this for the injector it uses on fragments hosted by this
        // activity.
        return fragmentInjector;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        // Set first, so ThankYouActivity.finishVisit can close this screen through the static
        // field.
        instance = this;
        presenter.setView(this);
        // binding is inherited from BaseActivity and is cast to this layout's binding type.
        registrationBinding = (ActivityMemberRegistrationBinding) binding;

        // getExtras returns null when the intent carries no extras, and getParcelable then fails;
        // a missing key gives a null house.
        house = getIntent().getExtras().getParcelable("ARG_PARAM_1");
        // The shared holder may have no booth selected; that case is handled by the check below.
        booth = SelectedBoothHolder.getInstance().booth;

        // On API 21 and above, the status bar is made transparent so the layout draws behind it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(Color.TRANSPARENT);
        }

        // This runs before the null check below, so it can receive a null house. At this point
        // voter and readOnly still hold their field defaults, null and false.
        presenter.showHouse(house, voter, readOnly);

        // The voter selection fragment receives the same house under the same "ARG_PARAM_1" key.
        Fragment fragment = new SelectVoterFragment();
        Bundle args = new Bundle();
        args.putParcelable("ARG_PARAM_1", house);
        fragment.setArguments(args);
        // Passing false means this first fragment is not tagged with TAG. That differs from
        // screens shown with addToBackStack true.
        showFragment(fragment, SelectVoterFragment.TAG, false);

        // This finish comes after the first fragment was already committed, and both request
        // fields stay null.
        if ((house == null) || (booth == null)) {
            finish();
            return;
        }

        uploadRequest = new MultipartUploadRequest();
        // The assembly number comes from the first voter of the booth's first house, so an empty
        // house or voter list throws here. Concatenating with "" turns the value into a string,
        // e.g. 42 becomes "42".
        uploadRequest.setAcNo("" + booth.getHouses().get(0).getNewBoothVoters().get(0).getAcno());
        uploadRequest.setBoothNo("" + booth.getBoothNumber());
        uploadRequest.setHouseNo("" + house.getHouseNo());
        // The upload request takes the state number from the data service, while the text answers
        // request below uses the booth's own value.
        uploadRequest.setStateNo(presenter.dataService.getStateNumber());
        uploadRequest.setAudioFiles(new ArrayList<>());

        textAnswersRequest = new UpdateTextAnswersRequest();
        try {
            // last known position: the stored coordinate, else the newest tracked one
            PreferenceStore preferenceStore = PreferenceStore.getInstance(this);
            Coordinate coordinate;
            // The stored coordinate is kept as JSON under the preference key "Coordinate" and
            // parsed with Gson.
            if (preferenceStore.preferences.contains("Coordinate")) {
                coordinate = new com.google.gson.Gson().fromJson(preferenceStore.preferences.getString("Coordinate", null), Coordinate.class);
            } else {
                coordinate = null;
            }
            if (coordinate != null) {
                textAnswersRequest.setLongitude(coordinate.getLongitude());
                textAnswersRequest.setLatitude(coordinate.getLatitude());
                textAnswersRequest.setTimestamp(coordinate.getTimestamp());
            } else {
                // For example, with three tracked coordinates, index 2 supplies all three values.
                // When there is no tracked list, or it is empty, the location stays unset.
                List<Coordinate> coordinates = PreferenceStore.getInstance(this).getLocationTracking().getCoordinates();
                if (coordinates != null && coordinates.size() > 0) {
                    textAnswersRequest.
                            setLatitude(coordinates.get(coordinates.size() - 1).getLatitude());
                    textAnswersRequest.
                            setLongitude(coordinates.get(coordinates.size() - 1).getLongitude());
                    textAnswersRequest.
                            setTimestamp(coordinates.get(coordinates.size() - 1).getTimestamp());
                }
            }
        } catch (Exception ex) {
            // Any failure in the lookup, such as malformed JSON, falls back to "0" for both
            // latitude and longitude and uses the current time in milliseconds as the timestamp.
            ex.printStackTrace();
            textAnswersRequest.setLongitude("0");
            textAnswersRequest.setLatitude("0");
            textAnswersRequest.setTimestamp("" + Calendar.getInstance().getTimeInMillis());
        }

        // Uses the same first house and first voter lookup as the upload request.
        textAnswersRequest.setAcNo("" + booth.getHouses().get(0).getNewBoothVoters().get(0).getAcno());
        // A missing state number is sent as "0" rather than null.
        if (booth.getStateNo() != null) {
            textAnswersRequest.setStateNo(booth.getStateNo());
        } else {
            textAnswersRequest.setStateNo("0");
        }
        textAnswersRequest.setAnswerDetails(new ArrayList<>());
        textAnswersRequest.setBoothID("" + booth.getBoothID());
        // The null check matters because concatenating a null with "" would produce the text
        // "null" instead of a null value.
        if (booth.getBoothNumber() != null) {
            textAnswersRequest.setBoothNo("" + booth.getBoothNumber());
        } else {
            textAnswersRequest.setBoothNo(null);
        }

        // Both branches of the conditional give the house number, so a null house number stays
        // null.
        textAnswersRequest.setHouseNo((house.getHouseNo() != null) ? house.getHouseNo() : null);
    }

    @Override
    public void onDestroy() {
        // The field is cleared only when it still points to this instance, so an older instance
        // being destroyed cannot wipe a newer one set in its own onCreate.
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }

    /**
     * Both branches place the fragment in amr_fragment_container under the given tag. Only the
     * addToBackStack branch also names the back stack entry with TAG.
     */
    public void showFragment(Fragment fragment, String tag, Boolean addToBackStack) {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        // add keeps the previous fragment underneath and records a back stack entry that
        // popBackStack can undo. replace removes the current fragment and records nothing. A null
        // Boolean throws when it is unboxed here.
        if (addToBackStack) {
            fragmentTransaction.add(R.id.amr_fragment_container, fragment, tag);
            fragmentTransaction.addToBackStack(TAG);
        } else {
            fragmentTransaction.replace(R.id.amr_fragment_container, fragment, tag);
        }
        fragmentTransaction.commit();
    }

    @Override
    public void onBackClicked() {
        // The keyboard is hidden before the fragment changes, so it does not stay open over the
        // next screen.
        hideKeyboard();
        Fragment currentFragment = getSupportFragmentManager().findFragmentById(R.id.amr_fragment_container);
        // Leaving a video question or contact mobile screen throws away every text answer and
        // audio file collected so far, so they are gathered again on the next pass.
        if (currentFragment instanceof VideoQuestionFragment || currentFragment instanceof ContactMobileFragment) {
            textAnswersRequest.setAnswerDetails(new ArrayList<>());
            uploadRequest.setAudioFiles(new ArrayList<>());

        }
        // With an empty back stack, the activity closes instead.
        if (getSupportFragmentManager().getBackStackEntryCount() >= 1) {
            getSupportFragmentManager().popBackStack();
        } else {
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        hideKeyboard();
        super.onBackPressed();
    }

    /**
     * This does nothing unless the current fragment is a ContactMobileFragment. GONE also removes
     * the container from the layout, not just from view.
     */
    public void setMobileVisible(boolean visible) {
        Fragment currentFragment = getSupportFragmentManager().findFragmentById(R.id.amr_fragment_container);
        if (currentFragment instanceof ContactMobileFragment) {
            ContactMobileFragment contactMobileFragment = (ContactMobileFragment) currentFragment;
            contactMobileFragment.binding.container.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * This does nothing unless the fragment currently in the container is a SelectContactFragment.
     */
    public void setPanelVisible(boolean visible) {
        Fragment currentFragment = getSupportFragmentManager().findFragmentById(R.id.amr_fragment_container);
        if (currentFragment instanceof SelectContactFragment) {
            SelectContactFragment selectContactFragment = (SelectContactFragment) currentFragment;
            selectContactFragment.binding.container.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Hides or shows the activity header with the back label and the house and voter texts.
     */
    public void setHeaderVisible(boolean visible) {
        registrationBinding.header.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showMenu() {
        // The popup is anchored to anchorView, and MenuClickListener receives this activity to
        // handle item clicks.
        PopupMenu popup = new PopupMenu(this, registrationBinding.anchorView);
        //inflating menu from xml resource
        getMenuInflater().inflate(R.menu.menu_main, popup.getMenu());
        //adding click listener
        popup.setOnMenuItemClickListener(new MenuClickListener(this));
        //displaying the popup
        popup.show();
    }
}
