package com.lorvavo.doortodoor.ui.registration;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import backend.Backend;

import com.lorvavo.doortodoor.Await;
import com.lorvavo.doortodoor.R;
import com.lorvavo.doortodoor.data.model.db.Booth;
import com.lorvavo.doortodoor.data.model.db.House;
import com.lorvavo.doortodoor.ui.booth.FieldVisit;
import com.lorvavo.doortodoor.ui.memberregistration.MemberRegistrationActivity;

import app.booth.SelectedBoothHolder;
import app.data.DataManager;
import app.ui.binding.ContactMobileFragmentBindingImpl;
import app.ui.memberregistration.selectcontact.SelectContactFragment;
import app.ui.memberregistration.selectvoter.SelectVoterFragment;
import app.ui.textquestion.TextQuestionFragment;
import d.e.a.h.e.contactmobile.ContactMobileFragment;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import org.robolectric.Robolectric;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.stream.Stream;

/**
 * A field worker's visit as the app joins it: signed in as the seed's Asha (FieldVisit), the
 * leaderboard's load stores her booths, questions and videos from the backend stand-in (and
 * downloads the question media), and a house is opened the way the house list opens it. The steps
 * tap the screens' own views.
 */
final class Visit {

    final DataManager data;
    MemberRegistrationActivity activity;

    Visit(Backend backend) {
        data = FieldVisit.signIn(backend);
        Await.until(() -> !get(data.getQuestions()).isEmpty() && !get(data.getVideos()).isEmpty()
                && !get(data.getAnswers()).isEmpty());
    }

    /** Opens house houseNo of booth boothNo as HouseListActivity.onHouseClick does. */
    MemberRegistrationActivity open(int boothNo, String houseNo) {
        for (Booth booth : get(data.getBooths())) {
            for (House house : booth.getHouses()) {
                if (booth.getBoothNumber() == boothNo && house.getHouseNo().equals(houseNo)) {
                    SelectedBoothHolder.getInstance().booth = booth;
                    MemberRegistrationActivity opened = Robolectric.buildActivity(MemberRegistrationActivity.class,
                            new Intent().putExtra("ARG_PARAM_1", house)).setup().get();
                    Await.until(() -> opened.presenter.answers != null && opened.presenter.questions != null
                            && opened.presenter.videos != null);
                    return activity = opened;
                }
            }
        }
        throw new AssertionError("no house " + houseNo + " in booth " + boothNo);
    }

    /** The screen shown in the activity's fragment container, which must be of the given type. */
    <T> T screen(Class<T> type) {
        shadowOf(Looper.getMainLooper()).idle();
        Fragment fragment = activity.getSupportFragmentManager().findFragmentById(R.id.amr_fragment_container);
        assertTrue(String.valueOf(fragment), type.isInstance(fragment));
        return type.cast(fragment);
    }

    void tapVoter(int row) {
        screen(SelectVoterFragment.class).binding.recyclerView.getChildAt(row).performClick();
    }

    void next() {
        screen(SelectVoterFragment.class).binding.nextButton.performClick();
    }

    void choosePerson(int row) {
        screen(SelectContactFragment.class).binding.recyclerView.getChildAt(row).performClick();
    }

    void enterNumber(String number) {
        ContactMobileFragmentBindingImpl form = (ContactMobileFragmentBindingImpl) screen(ContactMobileFragment.class).binding;
        form.phoneEditText.setText(number);
        form.submitButton.performClick();
    }

    /** Opens the house, takes its first voter and starts the questionnaire with a valid number. */
    void startQuestionnaire(int boothNo, String houseNo) {
        open(boothNo, houseNo);
        tapVoter(0);
        next();
        choosePerson(0);
        enterNumber("9988776655");
    }

    void tapOption(int row) {
        screen(TextQuestionFragment.class).binding.recyclerView.getChildAt(row).performClick();
    }

    /** The downloaded question media file whose name holds the given name, once it is there. */
    static File downloaded(String name) {
        File[] found = new File[1];
        Await.until(() -> {
            try (Stream<Path> files = Files.walk(Environment.getExternalStorageDirectory().toPath())) {
                files.filter(p -> p.getFileName().toString().contains(name) && p.toFile().length() > 0).findFirst()
                        .ifPresent(p -> found[0] = p.toFile());
            } catch (Exception stillWriting) {
                // looked at again on the next round
            }
            return found[0] != null;
        });
        return found[0];
    }

    static <T> T get(Observable<T> observable) {
        return observable.subscribeOn(Schedulers.io()).blockingFirst();
    }
}
