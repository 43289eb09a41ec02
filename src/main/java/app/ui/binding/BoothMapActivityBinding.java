package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lorvavo.doortodoor.R;

import app.booth.map.BoothMapViewModel;
import app.resources.listener.ViewClickListener;

/**
 * Binds the booth map screen to a BoothMapViewModel. The submit button shows while submitVisible
 * is true and the out-of-range texts show otherwise. Three click sources call into the view.
 */
public class BoothMapActivityBinding extends ViewDataBinding implements ViewClickListener.Callback {

    // dirty flags: 0x1 previousPageLabel, 0x2 submitLabel, 0x4 outOfRangeText,
    // 0x8 comeInRangeText, 0x10 submitVisible, 0x20 view model, 0x40 initial bind
    public long mDirtyFlags = -1L;

    public BoothMapViewModel mViewModel;

    public final LinearLayout mRoot;
    public final LinearLayout mHeader;
    public final TextView mPreviousPageText;
    public final TextView menuButton;
    public final LinearLayout mOutOfRangeLayout;
    public final TextView mOutOfRangeText;
    public final TextView mComeInRangeText;
    public final TextView mSubmitText;

    public final View.OnClickListener mHeaderClickListener;
    public final View.OnClickListener mMenuClickListener;
    public final View.OnClickListener mSubmitClickListener;

    public BoothMapActivityBinding(DataBindingComponent bindingComponent, View root) {
        // No extra ids are mapped. All eight slots are tagged views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, null));
    }

    private BoothMapActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots: 0 root, 1 header, 2 previous page text, 3 menu button, 4 out-of-range layout,
        // 5 out-of-range text, 6 come-in-range text, 7 submit text.
        super(bindingComponent, root, 5);
        this.mRoot = (LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        this.mHeader = (LinearLayout) bindings[1];
        this.mHeader.setTag(null);
        this.mPreviousPageText = (TextView) bindings[2];
        this.mPreviousPageText.setTag(null);
        this.menuButton = (TextView) bindings[3];
        this.menuButton.setTag(null);
        this.mOutOfRangeLayout = (LinearLayout) bindings[4];
        this.mOutOfRangeLayout.setTag(null);
        this.mOutOfRangeText = (TextView) bindings[5];
        this.mOutOfRangeText.setTag(null);
        this.mComeInRangeText = (TextView) bindings[6];
        this.mComeInRangeText.setTag(null);
        this.mSubmitText = (TextView) bindings[7];
        this.mSubmitText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // listeners
        this.mHeaderClickListener = new ViewClickListener(this, 1);
        this.mMenuClickListener = new ViewClickListener(this, 2);
        this.mSubmitClickListener = new ViewClickListener(this, 3);
        synchronized (this) {
            // Only initial-bind bit 0x40 is set, so the first pass reads every observable and
            // attaches the listeners.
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
            this.mViewModel = (BoothMapViewModel) variable;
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
        BoothMapViewModel viewModel = mViewModel;

        // Each mask is one field bit plus 0x20 (new view model) and 0x40 (first pass).
        if ((dirtyFlags & 0x61L) != 0) {
            ObservableField<String> field = (viewModel != null) ? viewModel.previousPageLabel : null;
            updateRegistration(0, field);
            TextViewBindingAdapter.setText(this.mPreviousPageText, (field != null) ? field.get() : null);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            ObservableField<String> field = (viewModel != null) ? viewModel.submitLabel : null;
            updateRegistration(1, field);
            TextViewBindingAdapter.setText(this.mSubmitText, (field != null) ? field.get() : null);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            ObservableField<String> field = (viewModel != null) ? viewModel.outOfRangeText : null;
            updateRegistration(2, field);
            TextViewBindingAdapter.setText(this.mOutOfRangeText, (field != null) ? field.get() : null);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            ObservableField<String> field = (viewModel != null) ? viewModel.comeInRangeText : null;
            updateRegistration(3, field);
            TextViewBindingAdapter.setText(this.mComeInRangeText, (field != null) ? field.get() : null);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            ObservableBoolean field = (viewModel != null) ? viewModel.submitVisible : null;
            updateRegistration(4, field);
            boolean submitVisible = (field != null) ? field.get() : false;
            // In range the submit button shows. Out of range the two range texts show instead.
            this.mSubmitText.setVisibility(submitVisible ? View.VISIBLE : View.GONE);
            this.mOutOfRangeLayout.setVisibility(submitVisible ? View.GONE : View.VISIBLE);
        }
        // Listeners are attached only on the initial bind.
        if ((dirtyFlags & 0x40L) != 0) {
            this.mHeader.setOnClickListener(mHeaderClickListener);
            this.menuButton.setOnClickListener(mMenuClickListener);
            this.mSubmitText.setOnClickListener(mSubmitClickListener);
        }
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        BoothMapViewModel viewModel = mViewModel;

        // A click before any view model is set does nothing.
        if (viewModel == null) {
            return;
        }
        switch(sourceId) {
            // The header goes back through goBack.
            case 1: {
                viewModel.getView().goBack();
                break;
            }
            // The menu button opens the popup menu through showMenu.
            case 2: {
                viewModel.getView().showMenu();
                break;
            }
            // Submit goes on through submit.
            case 3: {
                viewModel.getView().submit();
                break;
            }
        }
    }
}
