package app.permission;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import app.data.DataManager;
import app.util2.rx.SchedulerProvider;

import java.lang.ref.WeakReference;

/**
 * ViewModel class for all view models
 *
 */
public abstract class BaseViewModel<N> extends ViewModel {

    public f.a.j.a disposables;

    public final DataManager dataService;

    public final SchedulerProvider schedulers;

    /**
     * Starts as false.
     */
    public final c.i.k_2 loading = new c.i.k_2(false);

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
        this.disposables = new f.a.j.a();
    }

    /**
     * @param dataService  data source of the model
     * @param schedulers   schedulers used to subscribe and observe
     * @param context      context kept by the model
     */
    public BaseViewModel(DataManager dataService, SchedulerProvider schedulers, Context context) {
        this.dataService = dataService;
        this.schedulers = schedulers;
        this.disposables = new f.a.j.a();
        this.context = context;
    }

    public void setLoading(boolean isloading) {
        // Writes and calls loading.d() only when the value changes. Passing the current value does
        // nothing.
        if (isloading != loading.c) {
            loading.c = isloading;
            loading.d();
        }
    }

    @Override
    public void onCleared() {
        disposables.h();
    }

    public N getView() {
        return viewRef.get();
    }

    public void setView(N vi){
        viewRef = new WeakReference<N>(vi);
    }
}
