package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorvavo.doortodoor.R;

import app.ui.onboarding.OnboardingViewModel;

/**
 * Binding of the onboarding host. Its only view is the fragment container, and nothing in the
 * layout is observed, so only the initial bind is ever pending.
 */
public class OnboardingBinding extends ViewDataBinding {

    public static final SparseIntArray sViewsWithIds;

    // nothing is observed; 0x2 marks the initial bind
    public long mDirtyFlags = -1L;

    public final FrameLayout mRoot;
    public final FrameLayout fragmentContainer;
    public OnboardingViewModel viewModel;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ao_fragment_container, 1);
    }

    public OnboardingBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private OnboardingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mRoot = (FrameLayout) bindings[0];
        this.mRoot.setTag(null);
        this.fragmentContainer = (FrameLayout) bindings[1];
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 1 is the view model; it is kept but nothing reads it.
        if (1 == variableId) {
            this.viewModel = (OnboardingViewModel) variable;
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed.
        return false;
    }

    @Override
    public void executeBindings() {
        // No view is updated here; clearing the flags is all this does.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
