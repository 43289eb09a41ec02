package app.permission;

import android.content.Context;

import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.ViewModel;

import app.data.DataManager;
import app.util2.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import java.lang.ref.WeakReference;

/**
 * ViewModel class for all view models
 *
 */
public abstract class BaseViewModel<N> extends ViewModel {

    public CompositeDisposable disposables;

    public final DataManager dataService;

    public final SchedulerProvider schedulers;

    /**
     * Starts as false.
     */
    public final ObservableBoolean loading = new ObservableBoolean(false);

    /**
     * Only the three-argument constructor sets this. With the other one it stays null.
     */
    public Context context;

    /**
     * Stays null until setView, so getView before setView throws NullPointerException. Since the
     * reference is weak, getView can also return null.
     */
    public WeakReference<N> viewRef;

    /**
     * @param dataService  data source of the model
     * @param schedulers   schedulers used to subscribe and observe
     */
    public BaseViewModel(DataManager dataService, SchedulerProvider schedulers) {
        this.dataService = dataService;
        this.schedulers = schedulers;
        this.disposables = new CompositeDisposable();
    }

    /**
     * @param dataService  data source of the model
     * @param schedulers   schedulers used to subscribe and observe
     * @param context      context kept by the model
     */
    public BaseViewModel(DataManager dataService, SchedulerProvider schedulers, Context context) {
        this.dataService = dataService;
        this.schedulers = schedulers;
        this.disposables = new CompositeDisposable();
        this.context = context;
    }

    public void setLoading(boolean isLoading) {
        loading.set(isLoading);
    }

    @Override
    public void onCleared() {
        disposables.dispose();
    }

    public N getView() {
        return viewRef.get();
    }

    public N getNavigator() {
        return getView();
    }

    public void setView(N view){
        viewRef = new WeakReference<N>(view);
    }
}
