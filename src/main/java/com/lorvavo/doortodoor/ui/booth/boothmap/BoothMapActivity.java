package com.lorvavo.doortodoor.ui.booth.boothmap;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;

import androidx.appcompat.widget.PopupMenu;

import app.booth.SelectedBoothHolder;
import app.booth.map.BoothMapMenuListener;
import app.booth.map.BoothMapView;
import app.booth.map.BoothMapViewModel;
import app.permission.BaseActivity;
import app.ui.binding.BoothMapActivityBinding;

import com.lorvavo.doortodoor.R;
import com.lorvavo.doortodoor.data.model.db.Booth;
import com.lorvavo.doortodoor.data.model.db.House;
import com.lorvavo.doortodoor.data.model.db.MultipartUploadRequest;
import com.lorvavo.doortodoor.data.model.db.UpdateTextAnswersRequest;
import com.lorvavo.doortodoor.ui.thankyou.ThankYouActivity;

/**
 * Range check before a house visit is submitted. Submit shows only while the last stored location
 * lies within the configured radius of the selected booth, and it opens the thank-you screen with
 * the same house and requests.
 */
public class BoothMapActivity extends BaseActivity<BoothMapActivityBinding, BoothMapViewModel>
        implements BoothMapView {

    private static final String EXTRA_HOUSE = "ARG_PARAM_2";
    private static final String EXTRA_UPLOAD_REQUEST = "ARG_PARAM_3";
    private static final String EXTRA_TEXT_ANSWERS = "ARG_PARAM_4";
    /**
     * The screen created last. ThankYouActivity finishes it together with itself.
     */
    public static Activity instance;
    public Booth booth;
    public House house;
    public MultipartUploadRequest uploadRequest;
    public UpdateTextAnswersRequest textAnswersRequest;

    /**
     * Same extras as ThankYouActivity.createIntent: EXTRA_HOUSE for the house, EXTRA_UPLOAD_REQUEST for
     * the upload request and EXTRA_TEXT_ANSWERS for the text answers.
     */
    public static Intent createIntent(Context context, House house,
                                      MultipartUploadRequest uploadRequest,
                                      UpdateTextAnswersRequest textAnswersRequest) {
        Intent intent = new Intent(context, BoothMapActivity.class);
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
        return R.layout.activity_booth_map;
    }

    @Override
    public BoothMapViewModel createViewModel() {
        return viewModel;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = this;
        viewModel.setView(this);
        booth = SelectedBoothHolder.getInstance().booth;
        house = getIntent().getParcelableExtra(EXTRA_HOUSE);
        uploadRequest = getIntent().getParcelableExtra(EXTRA_UPLOAD_REQUEST);
        textAnswersRequest = getIntent().getParcelableExtra(EXTRA_TEXT_ANSWERS);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The range is checked again each time the screen comes back, so moving closer and
        // returning shows submit. The radius is in metres.
        Location boothLocation = new Location("");
        boothLocation.setLatitude(booth.getLatitude());
        boothLocation.setLongitude(booth.getLongitude());
        float distance = viewModel.dataService.getLastLocation().distanceTo(boothLocation);
        viewModel.submitVisible.set(distance <= viewModel.dataService.getRadius());
    }

    /**
     * Submit: within range the thank-you screen follows with the same house and requests.
     */
    @Override
    public void submit() {
        if (viewModel.submitVisible.get()) {
            startActivity(ThankYouActivity.createIntent(this, house, uploadRequest, textAnswersRequest));
        }
    }

    /**
     * The header icon opens the main menu, anchored to the icon.
     */
    @Override
    public void showMenu() {
        PopupMenu popup = new PopupMenu(this, binding.menuButton);
        getMenuInflater().inflate(R.menu.menu_main, popup.getMenu());
        popup.setOnMenuItemClickListener(new BoothMapMenuListener(this));
        popup.show();
    }

    /**
     * The header goes back to the questions.
     */
    @Override
    public void goBack() {
        onBackPressed();
    }
}
