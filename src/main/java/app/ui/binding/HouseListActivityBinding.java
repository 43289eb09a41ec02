package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvavo.doortodoor.R;
import com.lorvavo.doortodoor.data.model.db.House;

import app.house.HouseListViewModel;
import app.resources.listener.ViewClickListener;
import app.util.CommonUtils;

/**
 * Binds the house list screen to a HouseListViewModel. Six observables fill the labels, the end
 * visit button and the house list, and five click sources call into the view model or its view.
 */
public class HouseListActivityBinding extends ActivityHouseListBinding implements ViewClickListener.Callback {

    // dirty flags: 0x1 previousPageLabel, 0x2 listOfHousesLabel, 0x4 titleText, 0x8 searchHint,
    // 0x10 endVisitLabel, 0x20 endVisitVisible, 0x40 filteredHouses, 0x80 view model,
    // 0x100 initial bind
    public long mDirtyFlags = -1L;

    public final LinearLayout mRoot;
    public final LinearLayout mHeader;
    public final TextView mPreviousPageText;
    public final TextView mEndVisitText;

    public final View.OnClickListener mHeaderClickListener;
    public final View.OnClickListener mMenuClickListener;
    public final View.OnClickListener mFirstTabClickListener;
    public final View.OnClickListener mSecondTabClickListener;
    public final View.OnClickListener mEndVisitClickListener;

    public HouseListActivityBinding(DataBindingComponent bindingComponent, View root) {
        // No extra ids are mapped. All eleven slots are tagged views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, null));
    }

    private HouseListActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots: 0 root, 1 header, 2 previous page text, 3 menu button, 4 first tab, 5 first tab
        // text, 6 second tab, 7 second tab text, 8 search text, 9 end visit text, 10 house list.
        super(bindingComponent, root, 7,
            (TextView) bindings[3],
            (LinearLayout) bindings[4],
            (TextView) bindings[5],
            (LinearLayout) bindings[6],
            (TextView) bindings[7],
            (RecyclerView) bindings[10],
            (EditText) bindings[8]);
        this.mRoot = (LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        this.mHeader = (LinearLayout) bindings[1];
        this.mHeader.setTag(null);
        this.mPreviousPageText = (TextView) bindings[2];
        this.mPreviousPageText.setTag(null);
        this.mEndVisitText = (TextView) bindings[9];
        this.mEndVisitText.setTag(null);
        menuButton.setTag(null);
        firstTab.setTag(null);
        firstTabText.setTag(null);
        secondTab.setTag(null);
        secondTabText.setTag(null);
        houseRecyclerView.setTag(null);
        searchEditText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // listeners
        this.mHeaderClickListener = new ViewClickListener(this, 1);
        this.mMenuClickListener = new ViewClickListener(this, 2);
        this.mFirstTabClickListener = new ViewClickListener(this, 3);
        this.mSecondTabClickListener = new ViewClickListener(this, 4);
        this.mEndVisitClickListener = new ViewClickListener(this, 5);
        synchronized (this) {
            // Only initial-bind bit 0x100 is set, so the first pass reads every observable and
            // attaches the listeners.
            mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 1 is accepted. Any other id returns false and changes nothing.
        if (1 == variableId) {
            this.mViewModel = (HouseListViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            notifyPropertyChanged(1);
            requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local fields 0 to 6 match the dirty bits 0x1 to 0x40. Only field id 0 counts as a
        // change.
        if (localFieldId >= 0 && localFieldId <= 6 && fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelPreviousPageLabel = null;
        String viewModelListOfHousesLabel = null;
        String viewModelTitleText = null;
        String viewModelSearchHint = null;
        String viewModelEndVisitLabel = null;
        boolean viewModelEndVisitVisible = false;
        ObservableList<House> viewModelFilteredHouses = null;
        HouseListViewModel viewModel = mViewModel;

        // Each mask is one field bit plus 0x80 (new view model) and 0x100 (first pass).
        if ((dirtyFlags & 0x181L) != 0) {
            ObservableField<String> field = (viewModel != null) ? viewModel.previousPageLabel : null;
            updateRegistration(0, field);
            viewModelPreviousPageLabel = (field != null) ? field.get() : null;
            TextViewBindingAdapter.setText(this.mPreviousPageText, viewModelPreviousPageLabel);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            ObservableField<String> field = (viewModel != null) ? viewModel.listOfHousesLabel : null;
            updateRegistration(1, field);
            viewModelListOfHousesLabel = (field != null) ? field.get() : null;
            TextViewBindingAdapter.setText(this.firstTabText, viewModelListOfHousesLabel);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            ObservableField<String> field = (viewModel != null) ? viewModel.titleText : null;
            updateRegistration(2, field);
            viewModelTitleText = (field != null) ? field.get() : null;
            TextViewBindingAdapter.setText(this.secondTabText, viewModelTitleText);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            ObservableField<String> field = (viewModel != null) ? viewModel.searchHint : null;
            updateRegistration(3, field);
            viewModelSearchHint = (field != null) ? field.get() : null;
            this.searchEditText.setHint(viewModelSearchHint);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            ObservableField<String> field = (viewModel != null) ? viewModel.endVisitLabel : null;
            updateRegistration(4, field);
            viewModelEndVisitLabel = (field != null) ? field.get() : null;
            TextViewBindingAdapter.setText(this.mEndVisitText, viewModelEndVisitLabel);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            ObservableBoolean field = (viewModel != null) ? viewModel.endVisitVisible : null;
            updateRegistration(5, field);
            viewModelEndVisitVisible = (field != null) ? field.get() : false;
            // The end visit button shows only while search results are open.
            this.mEndVisitText.setVisibility(viewModelEndVisitVisible ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            viewModelFilteredHouses = (viewModel != null) ? viewModel.filteredHouses : null;
            updateRegistration(6, viewModelFilteredHouses);
            // Replaces the adapter's houses with the filtered ones. Without an adapter nothing
            // happens until the list changes again.
            if (viewModelFilteredHouses != null) {
                CommonUtils.updateHouses(this.houseRecyclerView, viewModelFilteredHouses);
            }
        }
        // Listeners are attached only on the initial bind.
        if ((dirtyFlags & 0x100L) != 0) {
            this.mHeader.setOnClickListener(mHeaderClickListener);
            this.menuButton.setOnClickListener(mMenuClickListener);
            this.firstTab.setOnClickListener(mFirstTabClickListener);
            this.secondTab.setOnClickListener(mSecondTabClickListener);
            this.mEndVisitText.setOnClickListener(mEndVisitClickListener);
        }
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        HouseListViewModel viewModel = mViewModel;

        // A click before any view model is set does nothing.
        if (viewModel == null) {
            return;
        }
        switch(sourceId) {
            // The header and the end visit button both go back through goBack.
            case 1:
            case 5: {
                viewModel.getView().goBack();
                break;
            }
            // The menu button opens the popup menu through showMenu.
            case 2: {
                viewModel.getView().showMenu();
                break;
            }
            // The first tab lists the houses still to visit.
            case 3: {
                viewModel.refreshHouses();
                break;
            }
            // The second tab lists the visited houses.
            case 4: {
                viewModel.showUnvisitedOnly.set(false);
                viewModel.getView().showHouseList();
                viewModel.filterHouses(viewModel.booth.getHouses());
                break;
            }
        }
    }
}
