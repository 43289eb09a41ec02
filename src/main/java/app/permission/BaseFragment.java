package app.permission;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import app.util.CommonUtils;

import dagger.android.AndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

/**
 * Base class for fragments
 *
 * @param <T> the data binding of the fragment layout
 * @param <V> a class that extends BaseViewModel
 */
public abstract class BaseFragment<T extends ViewDataBinding, V extends BaseViewModel> extends c.k.a.d_2 {
    public BaseActivity hostActivity;
    public T binding;
    public V viewModel;

    /**
     * The dialog is shown only when y() and s are non-null and k is true. Otherwise the call does
     * nothing.
     */
    public void showAlertDialog(String title,Context context,String message,DialogInterface.OnClickListener okListener,Boolean posotiveCloseButton){
        if (y() != null && s != null && k) {
            CommonUtils.createConfirmDialog(title, context, message, okListener, posotiveCloseButton).show();
        }
    }
    @Override
    public void W(Context context) {
        super.W(context);
        // hostActivity stays null for a host that is not a BaseActivity, and g0 clears it again.
        if (context instanceof BaseActivity) {
            this.hostActivity = (BaseActivity) context;
        }
    }

    @Override
    public void Z(Bundle savedInstanceState) {
        // Find the injector in the parent fragments, then the activity, then the application
        Object injectorOwner = null;
        c.k.a.d_2 parent = this;
        // Walks up the chain of w. The nearest parent with an injector wins, then the activity,
        // then the application. With none, IllegalArgumentException is thrown.
        while ((parent = parent.w) != null) {
            if (parent instanceof HasSupportFragmentInjector) {
                injectorOwner = parent;
                break;
            }
        }
        if (injectorOwner == null) {
            c.k.a.e_2 activity = y();
            if (activity instanceof HasSupportFragmentInjector) {
                injectorOwner = activity;
            } else if (activity.getApplication() instanceof HasSupportFragmentInjector) {
                injectorOwner = activity.getApplication();
            } else {
                throw new IllegalArgumentException(String.format("No injector was found for %s",
                        getClass().getCanonicalName()));
            }
        }
        HasSupportFragmentInjector injectorHolder = (HasSupportFragmentInjector) injectorOwner;
        if (Log.isLoggable("dagger.android.support", Log.DEBUG)) {
            String.format("An injector for %s was found in %s", getClass().getCanonicalName(),
                    injectorHolder.getClass().getCanonicalName());
        }
        AndroidInjector<c.k.a.d_2> fragmentInjector = injectorHolder.supportFragmentInjector();
        CommonUtils.checkNotNull(fragmentInjector, "%s.supportFragmentInjector() returned null",
                injectorHolder.getClass());
        // Injection comes before super.Z and createViewModel, so createViewModel can use injected
        // fields.
        fragmentInjector.inject(this);
        super.Z(savedInstanceState);
        // Each call to Z replaces viewModel with a new instance.
        viewModel = createViewModel();
        if (E) {
            E = false;
            if (s != null && k && !A) {
                y().z();
            }
        }
    }

    @Override
    public View d0(final LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        binding = c.i.f_2.c(inflater, getLayoutId(), container, false, null);
        return binding.g;
    }


    /**
     * Override for set view model
     *
     * @return view model instance
     */
    public abstract V createViewModel();

    /**
     * @return layout resource id
     */
    public abstract int getLayoutId();

    /**
     * Override for set binding variable
     *
     * @return variable id
     */
    public abstract int getVariableId();

    @Override
    public void g0() {
        super.g0();
        this.hostActivity = null;
    }

    @Override
    public void w0(View view, Bundle savedInstanceState) {
        // Needs viewModel from Z and binding from d0. A null viewModel would be bound as is.
        this.binding.r(getVariableId(), viewModel);
        this.binding.h();
    }

}
