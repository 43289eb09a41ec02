package app.permission;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.util.CommonUtils;

import dagger.android.AndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

/**
 * Base class for fragments
 *
 * @param <T> the data binding of the fragment layout
 * @param <V> a class that extends BaseViewModel
 */
public abstract class BaseFragment<T extends ViewDataBinding, V extends BaseViewModel> extends Fragment {
    public BaseActivity hostActivity;
    public T binding;
    public V viewModel;

    /**
     * The dialog shows only when getActivity() is non-null and isAdded(). Otherwise the call does
     * nothing.
     */
    public void showAlertDialog(String message,Context context,String buttonText,DialogInterface.OnClickListener okListener,Boolean cancelable){
        if (getActivity() != null && isAdded()) {
            CommonUtils.createConfirmDialog(message, context, buttonText, okListener, cancelable).show();
        }
    }
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // hostActivity stays null for a host that is not a BaseActivity, and onDetach clears it.
        if (context instanceof BaseActivity) {
            this.hostActivity = (BaseActivity) context;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Find the injector in the parent fragments, then the activity, then the application
        Object injectorOwner = null;
        Fragment parent = this;
        // Walks up parent fragments. The nearest parent with an injector wins, then the activity,
        // then the application. With none, IllegalArgumentException is thrown.
        while ((parent = parent.getParentFragment()) != null) {
            if (parent instanceof HasSupportFragmentInjector) {
                injectorOwner = parent;
                break;
            }
        }
        if (injectorOwner == null) {
            FragmentActivity activity = getActivity();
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
        AndroidInjector<Fragment> fragmentInjector = injectorHolder.supportFragmentInjector();
        CommonUtils.checkNotNull(fragmentInjector, "%s.supportFragmentInjector() returned null",
                injectorHolder.getClass());
        // Injection precedes super.onCreate and createViewModel so createViewModel can use injected
        // fields.
        fragmentInjector.inject(this);
        super.onCreate(savedInstanceState);
        // Each call to onCreate replaces viewModel with a new instance.
        viewModel = createViewModel();
        setHasOptionsMenu(false);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false, null);
        return binding.getRoot();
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
    public void onDetach() {
        super.onDetach();
        this.hostActivity = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Needs viewModel from onCreate and binding from onCreateView. A null viewModel is bound.
        this.binding.setVariable(getVariableId(), viewModel);
        this.binding.executePendingBindings();
    }

}
