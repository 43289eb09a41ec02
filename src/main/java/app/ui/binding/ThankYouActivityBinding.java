/*
 * Binds the thank-you screen to a ThankYouPresenter. Five observable string labels feed five text
 * views, and three views send clicks back to the presenter's view. setVariable and the
 * onChangeViewModel handlers only set bits in mDirtyFlags and request a rebind. executeBindings()
 * takes and clears the flags under the lock, rereads only the labels whose own bit, the model bit
 * or the initial bit is set, re-registers for them, and writes the results. Click listeners are
 * attached on the initial pass only, and onItemClick dispatches on the id each listener was built
 * with.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lorvavo.doortodoor.R;

import app.resources.listener.ViewClickListener;
import app.thankyou.ThankYouPresenter;

public class ThankYouActivityBinding extends ThankYouActivityBaseBinding implements ViewClickListener.Callback {

    /**
     * Maps five view ids to slots 8 to 12 of the bindings array; the constructor reads slots 0 to
     * 12 by index.
     */
    public static final SparseIntArray sViewsWithIds;

    // dirty flags: 0x1 pointsLabel, 0x2 previousPageLabel, 0x4 clickForHousesLabel,
    // 0x8 messageLabel, 0x10 thankYouLabel, 0x20 view model, 0x40 initial bind
    public long mDirtyFlags = -1L;

    public final RelativeLayout mRoot;
    public final TextView mPreviousPageText;
    public final TextView mHousesText;
    public final TextView mFolmHeaderText;

    public final View.OnClickListener mIconClickListener;
    public final View.OnClickListener mHousesClickListener;
    public final View.OnClickListener mHeaderClickListener;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.folm_header, 8);
        sViewsWithIds.put(R.id.proceed, 9);
        sViewsWithIds.put(R.id.center_content, 10);
        sViewsWithIds.put(R.id.rahul, 11);
        sViewsWithIds.put(R.id.score, 12);
    }

    public ThankYouActivityBinding(DataBindingComponent bindingComponent, View root) {
        // Thirteen slots, indices 0 to 12, each cast to a fixed view type by the private
        // constructor; a view of another type throws ClassCastException.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    private ThankYouActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five local fields, one per observed label. The views passed here become inherited
        // fields, and mHeader, mIcon, mLabel and mValue are used from there below.
        super(bindingComponent, root, 5,
            (LinearLayout) bindings[1],
            (RelativeLayout) bindings[10],
            (LinearLayout) bindings[8],
            (ImageView) bindings[3],
            (TextView) bindings[6],
            (LinearLayout) bindings[9],
            (ImageView) bindings[11],
            (ImageView) bindings[12],
            (TextView) bindings[5]);
        // Tags are cleared on the views that carry text bindings or listeners; the root then holds
        // this binding under R.id.dataBinding.
        mHeader.setTag(null);
        this.mRoot = (RelativeLayout) bindings[0];
        this.mRoot.setTag(null);
        this.mPreviousPageText = (TextView) bindings[2];
        this.mPreviousPageText.setTag(null);
        this.mHousesText = (TextView) bindings[4];
        this.mHousesText.setTag(null);
        this.mFolmHeaderText = (TextView) bindings[7];
        this.mFolmHeaderText.setTag(null);
        mIcon.setTag(null);
        mLabel.setTag(null);
        mValue.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // listeners
        this.mIconClickListener = new ViewClickListener(this, 2);
        this.mHousesClickListener = new ViewClickListener(this, 3);
        this.mHeaderClickListener = new ViewClickListener(this, 1);
        synchronized (this) {
            // Only initial-bind bit 0x40 is set, so the first executeBindings() reads all five labels and
            // attaches the three listeners.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the flags to the initial bit alone, replacing any pending bits; 0x40 is in
            // every mask, so the next pass rereads all labels and reattaches the listeners.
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
        // Only id 1 is accepted, and a value of another type throws at the cast. The model bit
        // 0x20 is in every label mask, so all five labels are reread on the next pass. Any other
        // id returns false without touching state.
        if (1 == variableId) {
            this.mViewModel = (ThankYouPresenter) variable;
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
        // Local fields 0 to 4 are pointsLabel, previousPageLabel, clickForHousesLabel,
        // messageLabel and thankYouLabel. These match the first argument given to updateRegistration() in executeBindings().
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPointsLabel((ObservableField) object, fieldId);
            case 1 :
                return onChangeViewModelPreviousPageLabel((ObservableField) object, fieldId);
            case 2 :
                return onChangeViewModelClickForHousesLabel((ObservableField) object, fieldId);
            case 3 :
                return onChangeViewModelMessageLabel((ObservableField) object, fieldId);
            case 4 :
                return onChangeViewModelThankYouLabel((ObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPointsLabel(ObservableField ViewModelPointsLabel, int fieldId) {
        // Only fieldId 0 marks pointsLabel dirty; other ids return false, and the four handlers
        // below follow the same rule for their own bits.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPreviousPageLabel(ObservableField ViewModelPreviousPageLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelClickForHousesLabel(ObservableField ViewModelClickForHousesLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMessageLabel(ObservableField ViewModelMessageLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelThankYouLabel(ObservableField ViewModelThankYouLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing happen under one lock, so bits set by onFieldChange during the view
        // writes survive to the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPointsLabel = null;
        java.lang.String viewModelPreviousPageLabel = null;
        java.lang.String viewModelClickForHousesLabel = null;
        java.lang.String viewModelMessageLabel = null;
        java.lang.String viewModelThankYouLabel = null;
        ThankYouPresenter viewModel = mViewModel;

        // Each label mask below is that label's bit plus 0x20 (model) and 0x40 (initial). Example:
        // a change to pointsLabel alone leaves 0x1, so only the 0x61 test passes and only
        // mFolmHeaderText is rewritten.
        if ((dirtyFlags & 0x7f) != 0) {


                if ((dirtyFlags & 0x61) != 0) {

                        // read viewModel.pointsLabel
                        ObservableField<String> viewModelPointsLabelField = (viewModel != null) ? viewModel.pointsLabel : null;
                        // Moves the slot 0 registration to the current pointsLabel field, or
                        // clears it when the model or field is null; the index must match case 0
                        // in onFieldChange.
                        updateRegistration(0, viewModelPointsLabelField);

                        // read viewModel.pointsLabel.get()
                        viewModelPointsLabel = (viewModelPointsLabelField != null) ? viewModelPointsLabelField.get() : null;
                }
                if ((dirtyFlags & 0x62) != 0) {

                        // read viewModel.previousPageLabel
                        ObservableField<String> viewModelPreviousPageLabelField = (viewModel != null) ? viewModel.previousPageLabel : null;
                        updateRegistration(1, viewModelPreviousPageLabelField);

                        // read viewModel.previousPageLabel.get()
                        viewModelPreviousPageLabel = (viewModelPreviousPageLabelField != null) ? viewModelPreviousPageLabelField.get() : null;
                }
                if ((dirtyFlags & 0x64) != 0) {

                        // read viewModel.clickForHousesLabel
                        ObservableField<String> viewModelClickForHousesLabelField = (viewModel != null) ? viewModel.clickForHousesLabel : null;
                        updateRegistration(2, viewModelClickForHousesLabelField);

                        // read viewModel.clickForHousesLabel.get()
                        viewModelClickForHousesLabel = (viewModelClickForHousesLabelField != null) ? viewModelClickForHousesLabelField.get() : null;
                }
                // The messageLabel slot reads the presenter's congressMessageLabel field, and its
                // value is written into mLabel below.
                if ((dirtyFlags & 0x68) != 0) {

                        // read viewModel.messageLabel
                        ObservableField<String> viewModelMessageLabelField = (viewModel != null) ? viewModel.congressMessageLabel : null;
                        updateRegistration(3, viewModelMessageLabelField);

                        // read viewModel.messageLabel.get()
                        viewModelMessageLabel = (viewModelMessageLabelField != null) ? viewModelMessageLabelField.get() : null;
                }
                // thankYouLabel is written into mValue below.
                if ((dirtyFlags & 0x70) != 0) {

                        // read viewModel.thankYouLabel
                        ObservableField<String> viewModelThankYouLabelField = (viewModel != null) ? viewModel.thankYouLabel : null;
                        updateRegistration(4, viewModelThankYouLabelField);

                        // read viewModel.thankYouLabel.get()
                        viewModelThankYouLabel = (viewModelThankYouLabelField != null) ? viewModelThankYouLabelField.get() : null;
                }
        }
        // Listeners are attached only when the initial bit is set, so a new presenter keeps the
        // existing listeners, which read mViewModel at click time.
        if ((dirtyFlags & 0x40) != 0) {

            this.mHeader.setOnClickListener(mHeaderClickListener);
            this.mHousesText.setOnClickListener(mHousesClickListener);
            this.mIcon.setOnClickListener(mIconClickListener);
        }
        // Each text write uses the same mask as its read block, so a label read while the model is
        // null sets null text.
        if ((dirtyFlags & 0x62) != 0) {

            TextViewBindingAdapter.setText(this.mPreviousPageText, viewModelPreviousPageLabel);
        }
        if ((dirtyFlags & 0x64) != 0) {

            TextViewBindingAdapter.setText(this.mHousesText, viewModelClickForHousesLabel);
        }
        // pointsLabel is written into mFolmHeaderText.
        if ((dirtyFlags & 0x61) != 0) {

            TextViewBindingAdapter.setText(this.mFolmHeaderText, viewModelPointsLabel);
        }
        if ((dirtyFlags & 0x68) != 0) {

            TextViewBindingAdapter.setText(this.mLabel, viewModelMessageLabel);
        }
        if ((dirtyFlags & 0x70) != 0) {

            TextViewBindingAdapter.setText(this.mValue, viewModelThankYouLabel);
        }
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        // With no presenter set a click does nothing.
        ThankYouPresenter viewModel = mViewModel;


        switch(sourceId) {
            // The icon opens the menu.
            case 2: {
                // viewModel.getView().showMenu()
                if (viewModel != null) {

                    // getView() is called on each click and its result is used directly, so it
                    // must not return null here.
                    viewModel.getView().showMenu();
                }
                break;
            }
            // Sources 1 (header) and 3 (houses text) both finish the visit.
            case 1: {
                // viewModel.getView().finishVisit()
                if (viewModel != null) {

                    viewModel.getView().finishVisit();
                }
                break;
            }
            case 3: {
                // viewModel.getView().finishVisit()
                if (viewModel != null) {

                    viewModel.getView().finishVisit();
                }
                break;
            }
        }
    }
}
