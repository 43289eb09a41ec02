package app.ui.binding;

import android.view.View;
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

import app.util.CommonUtils;

import d.e.a.h.c.search.SearchResultsViewModel;

/**
 * Binds the search results fragment to a SearchResultsViewModel. The results list, its count and
 * header show while there are results, and the no-results message shows otherwise.
 */
public class SearchResultsFragmentBinding extends SearchResultsFragmentBaseBinding {

    // dirty flags: 0x1 searchLabel, 0x2 listHeader, 0x4 noResultsMessage, 0x8 emptyState,
    // 0x10 houses, 0x20 view model, 0x40 initial bind
    public long mDirtyFlags = -1L;

    public final LinearLayout mRoot;
    public final TextView mSearchLabelText;
    public final TextView mListHeaderText;
    public final TextView mNoResultsText;

    public SearchResultsFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // No extra ids are mapped. All six slots are tagged views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, null));
    }

    private SearchResultsFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots: 0 root, 1 search label, 2 list header, 3 houses count, 4 no results text, 5 list.
        super(bindingComponent, root, 5, (TextView) bindings[3], (RecyclerView) bindings[5]);
        this.mRoot = (LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        this.mSearchLabelText = (TextView) bindings[1];
        this.mSearchLabelText.setTag(null);
        this.mListHeaderText = (TextView) bindings[2];
        this.mListHeaderText.setTag(null);
        this.mNoResultsText = (TextView) bindings[4];
        this.mNoResultsText.setTag(null);
        this.housesCountText.setTag(null);
        this.recyclerView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Only initial-bind bit 0x40 is set, so the first pass reads every observable.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x40L;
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
            this.viewModel = (SearchResultsViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x20L;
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
        // Local fields 0 to 4 match the dirty bits 0x1 to 0x10. Only field id 0 counts as a
        // change.
        if (localFieldId >= 0 && localFieldId <= 4 && fieldId == 0) {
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
        SearchResultsViewModel viewModel = this.viewModel;

        // Each mask is one field bit plus 0x20 (new view model) and 0x40 (first pass).
        if ((dirtyFlags & 0x61L) != 0) {
            ObservableField<String> field = (viewModel != null) ? viewModel.searchLabel : null;
            updateRegistration(0, field);
            TextViewBindingAdapter.setText(this.mSearchLabelText, (field != null) ? field.get() : null);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            ObservableField<String> field = (viewModel != null) ? viewModel.listHeader : null;
            updateRegistration(1, field);
            TextViewBindingAdapter.setText(this.mListHeaderText, (field != null) ? field.get() : null);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            ObservableField<String> field = (viewModel != null) ? viewModel.noResultsMessage : null;
            updateRegistration(2, field);
            TextViewBindingAdapter.setText(this.mNoResultsText, (field != null) ? field.get() : null);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            ObservableBoolean field = (viewModel != null) ? viewModel.emptyState : null;
            updateRegistration(3, field);
            boolean empty = (field != null) ? field.get() : false;
            // With no results only the message shows. Otherwise the header, count and list show.
            this.mListHeaderText.setVisibility(empty ? View.GONE : View.VISIBLE);
            this.housesCountText.setVisibility(empty ? View.GONE : View.VISIBLE);
            this.recyclerView.setVisibility(empty ? View.GONE : View.VISIBLE);
            this.mNoResultsText.setVisibility(empty ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            ObservableList<House> houses = (viewModel != null) ? viewModel.houses : null;
            updateRegistration(4, houses);
            TextViewBindingAdapter.setText(this.housesCountText, (houses != null) ? String.valueOf(houses.size()) : null);
            // Replaces the adapter's houses with the results. Without an adapter nothing happens
            // until the list changes again.
            if (houses != null) {
                CommonUtils.updateHouses(this.recyclerView, houses);
            }
        }
    }
}
