/*
 * Lists the houses of the booth held by SelectedBoothHolder, with a two-tab header whose highlight
 * follows the view model's unvisited-only flag. Clicking an unvisited house stores the booth back
 * in the holder and opens member registration with that house. Back navigation pops the fragment
 * back stack and hides the end-visit state first; the system back button then also closes an
 * active search before leaving. On pause, the booth's house list is copied into the matching
 * booths of the booth list screen through the static boothCallback. The activity also registers
 * itself as the ThankYouPresenter router.
 */
package com.lorvavo.doortodoor.ui.house;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.widget.PopupMenu;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import javax.inject.Inject;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import app.booth.SelectedBoothHolder;
import app.house.HouseAdapter;
import app.house.HouseListMenuListener;
import app.house.HouseListView;
import app.house.HouseListViewModel;
import app.house.HouseSearchWatcher;
import app.permission.BaseActivity;
import app.permission.BaseViewModel;
import app.thankyou.ThankYouPresenter;
import app.ui.binding.ActivityHouseListBinding;

import com.lorvavo.doortodoor.R;
import com.lorvavo.doortodoor.data.model.db.Booth;
import com.lorvavo.doortodoor.data.model.db.House;
import com.lorvavo.doortodoor.ui.booth.boothlist.BoothListActivity;
import com.lorvavo.doortodoor.ui.memberregistration.MemberRegistrationActivity;

public class HouseListActivity extends BaseActivity implements HouseListView, HouseAdapter.OnHouseClickListener, HasSupportFragmentInjector, ThankYouPresenter.ThankYouRouter {

	public static final String TAG = HouseListActivity.class.getSimpleName();
	/**
	 * Static link to the booth list screen; onPause casts it to BoothListActivity, so it must hold
	 * that activity before this screen pauses.
	 */
	public static ParentCallback boothCallback;
	@Inject
	public HouseListViewModel presenter;
	@Inject
	public HouseAdapter adapter;
	@Inject
	public DispatchingAndroidInjector<Fragment> fragmentInjector;
	@Inject
	public LinearLayoutManager layoutManager;
	public ActivityHouseListBinding houseListBinding;
	public Booth booth;
	/**
	 * Cleared whenever a back-stack entry is popped.
	 */
	public Boolean searchResultsShown = Boolean.FALSE;

	@Override
	public BaseViewModel createViewModel() {
		return presenter;
	}

	@Override
	public void showMenu() {
		// Anchors the popup at the header menu button; item clicks go to HouseListMenuListener.
		PopupMenu popup = new PopupMenu(this, houseListBinding.menuButton);
		getMenuInflater().inflate(R.menu.menu_main, popup.getMenu());
		popup.setOnMenuItemClickListener(new HouseListMenuListener(this));
		popup.show();
	}

	@Override
	public void showHouseList() {
		// Unvisited-only highlights the first tab (accent text on white) and gives the second the
		// header background; otherwise the two styles swap.
		if (presenter.showUnvisitedOnly.get()) {
			houseListBinding.firstTabText.setTextColor(ContextCompat.getColor(this, R.color.colorAccent));
			houseListBinding.firstTab.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
			houseListBinding.secondTabText.setTextColor(ContextCompat.getColor(this, R.color.white));
			houseListBinding.secondTab.setBackground(ContextCompat.getDrawable(this, R.drawable.ic_header_background));

		} else {
			houseListBinding.firstTabText.setTextColor(ContextCompat.getColor(this, R.color.white));
			houseListBinding.firstTab.setBackground(ContextCompat.getDrawable(this, R.drawable.ic_header_background));
			houseListBinding.secondTabText.setTextColor(ContextCompat.getColor(this, R.color.colorAccent));
			houseListBinding.secondTab.setBackgroundColor(ContextCompat.getColor(this, R.color.white));

		}

		// Rebinds every row so the list matches the current filter.
		adapter.notifyDataSetChanged();
	}
	@Override
	public int getVariableId() {
		return 1;
	}

	@Override
	public int getLayoutId() {
		return R.layout.activity_house_list;
	}

	@Override
	public void goBack() {
		// Closes the soft keyboard before the screen state changes.
		hideKeyboard();
		// While the back stack holds an entry, this closes the end-visit state and keeps the screen.
		// Otherwise the activity finishes.
		if (getSupportFragmentManager().getBackStackEntryCount() >= 1) {
			searchResultsShown = false;
			getSupportFragmentManager().popBackStack();
			presenter.setEndVisitVisible(false);
		} else {
			finish();
		}
	}

	@Override
	public void onBackPressed() {
		// Order matters: an open back-stack entry closes first, then an active search, and only
		// then does the activity leave.
		if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
			searchResultsShown = false;
			getSupportFragmentManager().popBackStack();
			presenter.setEndVisitVisible(false);
		} else if (presenter.searchActive.get()) {
			presenter.searchActive.set(false);
		} else {
			super.onBackPressed();
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		presenter.setView(this);
		houseListBinding = (ActivityHouseListBinding) binding;
		// Static router, so the thank-you flow reports back to the most recently created house
		// list.
		ThankYouPresenter.router = this;


		// Reads the booth from the shared holder; with none, the activity is asked to finish.
		booth = SelectedBoothHolder.getInstance().booth;
		if(booth==null) {
			finish();
		}
		// Lets the layout draw behind a transparent status bar on Lollipop and newer.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			Window window = getWindow();
			window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
			window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
			window.setStatusBarColor(Color.TRANSPARENT);
		}
		if (booth == null) {
			finish();
		}
		// Hands the booth to the view model before the list is bound to the adapter.
		presenter.setBooth(booth);
		layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
		houseListBinding.houseRecyclerView.setLayoutManager(layoutManager);
		houseListBinding.houseRecyclerView.setAdapter(adapter);
		// Row clicks return to onHouseClick.
		adapter.listener = this;
		// Search typing is handled by HouseSearchWatcher on the search field.
		houseListBinding.searchEditText.addTextChangedListener(new HouseSearchWatcher(this, houseListBinding.searchEditText));

	}

	@Override
	public void onPause() {
		super.onPause();
		// Copy this booth's houses back into the booth list screen and refresh it
		BoothListActivity activity = (BoothListActivity) boothCallback;
		// Each booth list entry whose booth number equals this booth's gets the same houses list;
		// the cast throws ClassCastException if boothCallback is not a BoothListActivity.
		for (Booth listBooth : activity.viewModel.booths) {
			if (listBooth.getBoothNumber().equals(booth.getBoothNumber())) {
				listBooth.setHouses(booth.getHouses());
			}
		}
		activity.adapter.notifyDataSetChanged();
	}

	@Override
	public void onHouseClick(House house) {
		// A click while an end-visit entry is on the back stack first closes it, as back does.
		if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
			searchResultsShown = false;
			getSupportFragmentManager().popBackStack();
			presenter.setEndVisitVisible(false);
		}
		// Houses already visited open nothing.
		if (!house.isHouseVisited()) {
				// Stores this booth again so the registration screen reads the same booth from the
				// holder.
				SelectedBoothHolder.getInstance().booth = booth;
				Intent intent = new Intent(this, MemberRegistrationActivity.class);
				intent.putExtra("ARG_PARAM_1", house);
				startActivity(intent);
		}
	}

	@Override
	public AndroidInjector<Fragment> supportFragmentInjector() {
		return fragmentInjector;
	}

	public interface ParentCallback {
	}

}
