/*
 * Shows the screen that ends a house visit and stores its results. onCreate reads the house and
 * the two answer requests from the intent, and marks the matching house in the selected booth as
 * visited. It then starts up to three background chains: save the booth, replace the stored upload
 * request when it has audio files, and replace the stored text answers. Each chain subscribes on
 * the io scheduler and observes on the ui scheduler, and each subscription is added to
 * presenter.disposables. finishVisit closes the registration and booth map screens through their
 * static instances, then closes this screen.
 */
package com.lorvavo.doortodoor.ui.thankyou;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.widget.PopupMenu;

import com.lorvavo.doortodoor.R;
import com.lorvavo.doortodoor.data.model.db.Booth;
import com.lorvavo.doortodoor.data.model.db.House;
import com.lorvavo.doortodoor.data.model.db.MultipartUploadRequest;
import com.lorvavo.doortodoor.data.model.db.UpdateTextAnswersRequest;
import com.lorvavo.doortodoor.ui.booth.boothmap.BoothMapActivity;
import com.lorvavo.doortodoor.ui.memberregistration.MemberRegistrationActivity;

import app.ui.binding.ThankYouActivityBaseBinding;
import app.permission.BaseActivity;
import app.permission.BaseViewModel;
import app.booth.SelectedBoothHolder;
import app.thankyou.IgnoreSaveBoothErrorConsumer;
import app.thankyou.BoothSaveFunction;
import app.thankyou.BoothSelectConsumer;
import app.thankyou.IgnoreSaveUploadRequestResultConsumer;
import app.thankyou.IgnoreSaveUploadRequestErrorConsumer;
import app.thankyou.SaveUploadRequestFunction;
import app.thankyou.IgnoreTextAnswersResultConsumer;
import app.thankyou.IgnoreTextAnswersErrorConsumer;
import app.thankyou.TextAnswersSaveFunction;
import app.thankyou.ThankYouMenuListener;
import app.thankyou.ThankYouPresenter;
import app.thankyou.ThankYouView;

import io.reactivex.internal.functions.Functions;

public class ThankYouActivity extends BaseActivity implements ThankYouView {

    /**
     * These three keys are shared by createIntent, which writes the extras, and onCreate, which
     * reads them.
     */
    private static final String EXTRA_HOUSE = "ARG_PARAM_2";
    private static final String EXTRA_UPLOAD_REQUEST = "ARG_PARAM_3";
    private static final String EXTRA_TEXT_ANSWERS = "ARG_PARAM_4";
    public Booth booth;
    public ThankYouActivityBaseBinding thankYouBinding;
    public ThankYouPresenter presenter;
    public House house;
    public MultipartUploadRequest uploadRequest;
    public UpdateTextAnswersRequest textAnswersRequest;

    /**
     * The keys used here must match the ones onCreate reads: EXTRA_HOUSE for the house,
     * EXTRA_UPLOAD_REQUEST for the upload request and EXTRA_TEXT_ANSWERS for the text answers.
     */
    public static Intent createIntent(Context context, House house,
                                      MultipartUploadRequest uploadRequest,
                                      UpdateTextAnswersRequest textAnswersRequest) {
        Intent intent = new Intent(context, ThankYouActivity.class);
        intent.putExtra(EXTRA_HOUSE, house);
        intent.putExtra(EXTRA_UPLOAD_REQUEST, uploadRequest);
        intent.putExtra(EXTRA_TEXT_ANSWERS, textAnswersRequest);
        return intent;

    }

    @Override
    public int getVariableId() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_thankyou;
    }

    @Override
    public BaseViewModel createViewModel() {
        return presenter;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        serviceState = 12345678;
        presenter.setView(this);
        thankYouBinding = (ThankYouActivityBaseBinding) binding;
        booth = SelectedBoothHolder.getInstance().booth;
        // getParcelableExtra returns null for a key that is absent.
        house = getIntent().getParcelableExtra(EXTRA_HOUSE);
        uploadRequest = getIntent().getParcelableExtra(EXTRA_UPLOAD_REQUEST);
        textAnswersRequest = getIntent().getParcelableExtra(EXTRA_TEXT_ANSWERS);

        // mark the current house as visited in the selected booth
        try {
            // Houses are matched by house number, ignoring case, and only the first match is
            // marked. A null booth or a null house number throws, and the catch below logs it and
            // skips the marking.
            if (booth.getHouses() != null) {
                for (House boothHouse : booth.getHouses()) {
                    if (boothHouse.getHouseNo().equalsIgnoreCase(house.getHouseNo())) {
                        boothHouse.setIsHouseVisited(Boolean.TRUE);
                        break;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The booth is saved after the visited flag above is set, so the stored copy includes it.
        // The subscription passes BoothSelectConsumer for results, IgnoreSaveBoothErrorConsumer
        // for errors, and empty callbacks for completion and subscription.
        presenter.disposables.add(presenter.dataService.insertBooth(booth)
                .flatMap(new BoothSaveFunction(presenter, booth))
                .subscribeOn(presenter.schedulers.io())
                .observeOn(presenter.schedulers.ui())
                .subscribe(new BoothSelectConsumer(booth), IgnoreSaveBoothErrorConsumer.INSTANCE, Functions.EMPTY_ACTION, Functions.emptyConsumer()));

        // With an empty audio file list, the stored upload request is left as it is.
        if (uploadRequest.getAudioFiles().size() > 0) {
            presenter.disposables.add(presenter.dataService.deleteUploadRequest(uploadRequest)
                    .flatMap(new SaveUploadRequestFunction(presenter, uploadRequest))
                    .subscribeOn(presenter.schedulers.io())
                    .observeOn(presenter.schedulers.ui())
                    .subscribe(IgnoreSaveUploadRequestResultConsumer.INSTANCE, IgnoreSaveUploadRequestErrorConsumer.INSTANCE, Functions.EMPTY_ACTION, Functions.emptyConsumer()));
        }

        // Unlike the audio chain, this one runs every time, even when the answer list is empty.
        presenter.disposables.add(presenter.dataService.deleteTextAnswer(textAnswersRequest)
                .flatMap(new TextAnswersSaveFunction(presenter, textAnswersRequest))
                .subscribeOn(presenter.schedulers.io())
                .observeOn(presenter.schedulers.ui())
                .subscribe(IgnoreTextAnswersResultConsumer.INSTANCE, IgnoreTextAnswersErrorConsumer.INSTANCE, Functions.EMPTY_ACTION, Functions.emptyConsumer()));

        // On API 21 and above, the status bar is made transparent so the layout draws behind it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
    }

    @Override
    public void showMenu() {
        // The popup is anchored to the icon in the binding, and ThankYouMenuListener receives this
        // activity to handle item clicks.
        PopupMenu popup = new PopupMenu(this, thankYouBinding.mIcon);
        //inflating menu from xml resource
        getMenuInflater().inflate(R.menu.menu_main, popup.getMenu());
        popup.setOnMenuItemClickListener(new ThankYouMenuListener(this));
        //displaying the popup
        popup.show();
    }

    @Override
    public void onBackPressed() {
        hideKeyboard();
        // Back goes through finishVisit, which closes the registration and map screens together
        // with this one.
        finishVisit();
    }

    @Override
    public void finishVisit() {
        // Both catch blocks only print the stack trace, so a failure here leaves the screens that
        // were not yet finished open.
        try {
            // A registration screen that is already gone is skipped, like the map screen.
            if (MemberRegistrationActivity.instance != null) {
                MemberRegistrationActivity.instance.finish();
            }
            if (BoothMapActivity.instance != null) {
                BoothMapActivity.instance.finish();
            }
            finish();
        } catch (NullPointerException e) {
            e.printStackTrace();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
