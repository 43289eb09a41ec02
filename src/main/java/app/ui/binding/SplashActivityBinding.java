/*
 * Binds the splash screen layout without observing any data. The constructor maps three views,
 * keeps the root and schedules one pass, and that pass only clears the pending bit. setVariable
 * accepts id 1 and casts the value to SplashPresenter, but stores nothing.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorvavo.doortodoor.R;

import app.splash.SplashPresenter;

public class SplashActivityBinding extends SplashActivityBaseBinding {

    public static final SparseIntArray sViewsWithIds;

    // nothing is observed; 0x2 marks the initial bind
    public long mDirtyFlags = -1L;

    public final RelativeLayout mRoot;
    static {
        sViewsWithIds = new SparseIntArray();
        // Maps the content and logo view ids to slots 1 and 2 of the bindings array; slot 0 is the
        // root.
        sViewsWithIds.put(R.id.as_content, 1);
        sViewsWithIds.put(R.id.as_logo, 2);
    }

    public SplashActivityBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root at 0, plus the two mapped ids, which are passed to the base as
        // content and logo.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private SplashActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, since no observable is registered and onFieldChange always returns
        // false.
        super(bindingComponent, root, 0,
               (RelativeLayout) bindings[1],
               (ImageView) bindings[2]);
        this.mRoot = (RelativeLayout) bindings[0];
        this.mRoot.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Only bit 0x2 is set, so hasPendingBindings() reports pending work until the first executeBindings() runs.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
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
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            // The cast still throws for a value that is not a SplashPresenter, although the result
            // is discarded; any other id returns false.
            SplashPresenter variable1 = (SplashPresenter) variable;
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // No view is updated here. Clearing the flags is all executeBindings() does.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
