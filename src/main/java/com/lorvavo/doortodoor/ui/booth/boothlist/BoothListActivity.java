package com.lorvavo.doortodoor.ui.booth.boothlist;

import android.os.Bundle;

import androidx.appcompat.widget.PopupMenu;
import androidx.recyclerview.widget.LinearLayoutManager;

import javax.inject.Inject;

import app.booth.list.BoothAdapter;
import app.booth.list.BoothListMenuListener;
import app.booth.list.BoothListObserver;
import app.booth.list.BoothListView;
import app.booth.list.BoothListViewModel;
import app.permission.BaseActivity;
import app.ui.binding.BoothListActivityBaseBinding;

import com.lorvavo.doortodoor.R;
import com.lorvavo.doortodoor.ui.house.HouseListActivity;

/**
 * Lists the booths of the user. A row tap opens the house list of that booth, and the house list
 * copies its houses back here through boothCallback when it pauses.
 */
public class BoothListActivity extends BaseActivity<BoothListActivityBaseBinding, BoothListViewModel>
        implements BoothListView, HouseListActivity.ParentCallback {

    @Inject
    public BoothAdapter adapter;
    @Inject
    public LinearLayoutManager layoutManager;

    @Override
    public int getVariableId() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_booth_list;
    }

    @Override
    public BoothListViewModel createViewModel() {
        return viewModel;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel.setView(this);
        // The house list writes its visits back into this screen's booths when it pauses.
        HouseListActivity.boothCallback = this;
        // A row tap casts the adapter's context back to this activity.
        adapter.context = this;
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(adapter);
        // Each loaded list is copied into viewModel.booths, which the binding pushes into the
        // adapter.
        viewModel.boothList.observe(this, new BoothListObserver(this));
    }

    @Override
    public void showLoading() {
        showProgressDialog();
    }

    @Override
    public void hideLoading() {
        dismissProgressDialog();
    }

    /**
     * The header goes back to the previous screen.
     */
    @Override
    public void goBack() {
        onBackPressed();
    }

    /**
     * The header icon opens the main menu, anchored to the icon.
     */
    @Override
    public void showMenu() {
        PopupMenu popup = new PopupMenu(this, binding.refreshImage);
        getMenuInflater().inflate(R.menu.menu_main, popup.getMenu());
        popup.setOnMenuItemClickListener(new BoothListMenuListener(this));
        popup.show();
    }
}
