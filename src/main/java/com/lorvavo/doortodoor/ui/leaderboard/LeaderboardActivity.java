/*
 * Shows the leaderboard and starts the dashboard's data loading. On create it shows a progress
 * dialog when online, issues user-booth, leaderboard and answer-option requests through the view
 * model's DataManager, requests user points, and feeds the leaderboard LiveData to the list. Every
 * request runs on the io scheduler, delivers on the ui scheduler to dashboard consumer classes,
 * and has its subscription kept in the view model's disposables. Each resume re-enables location
 * tracking when both location permissions are granted, asks for points again and requests the app
 * config. The popup menu and openBoothList lead on to the booth list screen.
 */
package com.lorvavo.doortodoor.ui.leaderboard;

import android.Manifest;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;

import javax.inject.Inject;

import app.data.DataManager;
import app.permission.BaseActivity;
import app.permission.BaseViewModel;
import app.ui.binding.ActivityLeaderboardBinding;
import app.ui.dashboard.AnswersErrorConsumer;
import app.ui.dashboard.AnswersResponseConsumer;
import app.ui.dashboard.AppConfigConsumer;
import app.ui.dashboard.AppConfigErrorConsumer;
import app.ui.dashboard.UserBoothErrorConsumer;
import app.ui.dashboard.DashboardViewModel;
import app.ui.dashboard.LeaderboardActions;
import app.ui.dashboard.LeaderboardAdapter;
import app.ui.dashboard.LeaderboardErrorConsumer;
import app.ui.dashboard.LeaderboardListObserver;
import app.ui.dashboard.LeaderboardMenuListener;
import app.ui.dashboard.LeaderboardResponseConsumer;
import app.ui.dashboard.UserBoothConsumer;
import app.util.CommonUtils;

import androidx.appcompat.widget.PopupMenu;

import com.lorvavo.doortodoor.R;
import com.lorvavo.doortodoor.data.model.api.config.GetAppConfigRequest;
import com.lorvavo.doortodoor.receiver.LocationAlarmBroadcastReceiver;
import com.lorvavo.doortodoor.receiver.LocationServiceBootReceiver;
import com.lorvavo.doortodoor.ui.booth.boothlist.BoothListActivity;

import io.reactivex.internal.functions.Functions;

public class LeaderboardActivity extends BaseActivity implements LeaderboardActions, LeaderboardAdapter.LeaderboardItemClickListener {
	public ActivityLeaderboardBinding leaderboardBinding;
	@Inject
	public DashboardViewModel presenter;
	@Inject
	public LinearLayoutManager layoutManager;
	@Inject
	public LeaderboardAdapter adapter;


	public LeaderboardActivity() {
	}

	@Override
	public BaseViewModel createViewModel() {
		return presenter;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		hideKeyboard();
		presenter.setView(this);
		hideKeyboard();
		leaderboardBinding = (ActivityLeaderboardBinding) binding;
		DashboardViewModel viewModel = presenter;
		// The dialog appears only when a network is connected; the requests below are issued
		// either way.
		if (CommonUtils.isNetworkConnected(viewModel.context)) {
			viewModel.getView().showLoading();
		}
		DataManager dataManager = viewModel.dataService;
		// The four-argument subscribe passes results and errors to the consumers, while completion
		// and subscription use the empty action and consumer.
		viewModel.disposables.add(dataManager.getUserBoothMapping(dataManager.getBearerToken())
				.subscribeOn(viewModel.schedulers.io()).observeOn(viewModel.schedulers.ui())
				.subscribe(new UserBoothConsumer(viewModel), new UserBoothErrorConsumer(viewModel), Functions.EMPTY_ACTION, Functions.emptyConsumer()));
		dataManager = viewModel.dataService;
		// The leaderboard call needs both the bearer token and the user token.
		viewModel.disposables.add(dataManager.getLeaderboard(dataManager.getBearerToken(), dataManager.getUserToken())
				.subscribeOn(viewModel.schedulers.io()).observeOn(viewModel.schedulers.ui())
				.subscribe(new LeaderboardResponseConsumer(viewModel), new LeaderboardErrorConsumer(viewModel), Functions.EMPTY_ACTION, Functions.emptyConsumer()));
		// onResume also calls this, so a first launch requests points twice.
		viewModel.fetchUserPoints();
		dataManager = viewModel.dataService;
		// Loads the answer options through the same io-to-ui pattern.
		viewModel.disposables.add(dataManager.fetchAnswerOptions(dataManager.getBearerToken())
				.subscribeOn(viewModel.schedulers.io()).observeOn(viewModel.schedulers.ui())
				.subscribe(new AnswersResponseConsumer(viewModel), new AnswersErrorConsumer(viewModel), Functions.EMPTY_ACTION, Functions.emptyConsumer()));
		// Bound to this activity's lifecycle, so list updates arrive only while it is active.
		presenter.leaderboard.observe(this, new LeaderboardListObserver(this));
		// Draws behind a transparent status bar on Lollipop and newer.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			Window window = getWindow();

			window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
			window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
			window.setStatusBarColor(Color.TRANSPARENT);
		}
		layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
		leaderboardBinding.leaderboardRecyclerView.setLayoutManager(layoutManager);
		leaderboardBinding.leaderboardRecyclerView.setAdapter(adapter);
		// Item clicks return to this activity.
		adapter.listener = this;
	}

	@Override
	public void onResume() {
		super.onResume();
		hideKeyboard();
			// Both coarse and fine location must be granted before tracking is turned on.
			if (
					CommonUtils.isPermissionGranted(getApplicationContext(), Manifest.permission.ACCESS_COARSE_LOCATION) &&
							CommonUtils.isPermissionGranted(getApplicationContext(), Manifest.permission.ACCESS_FINE_LOCATION)
			) {
				// Enables the boot receiver component; DONT_KILL_APP keeps the running process
				// alive when the setting changes.
				ComponentName component = new ComponentName(this, LocationServiceBootReceiver.class);
				getPackageManager().setComponentEnabledSetting(component,
						PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
						PackageManager.DONT_KILL_APP);
				// Schedules the location alarm with the application context, so it does not hold
				// this activity.
				LocationAlarmBroadcastReceiver.scheduleAlarm(true, getApplicationContext());
			}
			// Refreshes points each time the screen returns to the foreground.
			presenter.fetchUserPoints();
		DashboardViewModel viewModel = presenter;
		// The config request is built with a null argument.
		GetAppConfigRequest request = new GetAppConfigRequest(null);
		DataManager dataManager = viewModel.dataService;
		// The app config is fetched on every resume, not only on first creation.
		viewModel.disposables.add(dataManager.fetchAppConfig(dataManager.getBearerToken(), request)
				.subscribeOn(viewModel.schedulers.io()).observeOn(viewModel.schedulers.ui())
				.subscribe(new AppConfigConsumer(viewModel), new AppConfigErrorConsumer(viewModel), Functions.EMPTY_ACTION, Functions.emptyConsumer()));
	}

	@Override
	public int getVariableId() {
		return 1;
	}

	@Override
	public int getLayoutId() {
		return R.layout.activity_leaderboard;
	}


	@Override
	public void hideLoading() {
		// Dismisses the progress dialog that showLoading shows.
		dismissProgressDialog();
	}

	@Override
	public void showLoading() {
		// Paired with hideLoading, which dismisses this dialog.
		showProgressDialog();
	}

	@Override
	public void showMenu() {
		PopupMenu popup = new PopupMenu(this, leaderboardBinding.menuButton);
		//inflating menu from xml resource
		getMenuInflater().inflate(R.menu.menu_main, popup.getMenu());
		//adding click listener
		popup.setOnMenuItemClickListener(new LeaderboardMenuListener(this));
		//displaying the popup
		popup.show();
	}

	@Override
	public void openBoothList() {
		// Opens the booth list on top of the leaderboard without finishing it.
		startActivity(new Intent(this, BoothListActivity.class));
	}
}
