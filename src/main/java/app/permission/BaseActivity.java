package app.permission;

import android.Manifest;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.location.Location;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.appcompat.app.AlertController;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.common.api.internal.BasePendingResult;
import com.google.android.gms.common.api.internal.LifecycleCallback;
import com.google.android.gms.location.LocationRequest;
import com.lorvavo.doortodoor.R;
import com.lorvavo.doortodoor.service.offlinesync.OfflineSyncService;
import com.lorvavo.doortodoor.ui.onboarding.OnboardingActivity;

import app.util.CommonUtils;
import app.util2.ExitOnClickListener;
import app.util2.PermissionRequester;

import d.d.a.b.d.l.k.g0;
import d.d.a.b.d.l.k.x1;
import d.d.a.b.g.d.w;
import d.d.a.b.l.d0;

import dagger.android.AndroidInjector;
import dagger.android.HasActivityInjector;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Base class for all activities, implements lifecycle callbacks and contains viewmodel instance
 *
 * @param <T> the data binding of the activity layout
 * @param <V> A class that extends BaseViewModel and is associated with this activity
 */
public abstract class BaseActivity<T extends ViewDataBinding, V extends BaseViewModel>
        extends AppCompatActivity implements PermissionRequester.PermissionCallback {

    public static final String TAG = BaseActivity.class.getSimpleName();
    public T binding;

    public V viewModel;

    public d.d.a.b.h.a locationClient;
    public PermissionRequester permissionManager;
    public ProgressDialog progressDialog;
    public boolean permissionsRequested;
    public int serviceState;

    /**
     * Every BaseActivity shares one PermissionRequester. The second null check inside the lock
     * stops two activities that pass the first check together from each creating an instance.
     */
    public BaseActivity() {
        // Lazily create the shared permission helper
        if (PermissionRequester.instance == null) {
            synchronized (PermissionRequester.class) {
                if (PermissionRequester.instance == null) {
                    PermissionRequester.instance = new PermissionRequester();
                }
            }
        }
        permissionManager = PermissionRequester.instance;
        // onResume skips the sync-service check only when this field equals the value it is
        // compared with there. Starting at 0 means the check runs.
        serviceState = 0;
    }

    /**
     * The session fields are cleared synchronously before the four clear calls. startActivity and
     * finish follow directly, with no check of how those calls turn out.
     */
    public void redirectToOnboarding(){
        viewModel.dataService.setAccessToken(null);
        viewModel.dataService.setUserId(null);
        viewModel.dataService.setUserName(null);
        viewModel.dataService.setUserEmail(null);
        viewModel.disposables.c(
                viewModel.dataService.clearUserData()
                        .h(viewModel.schedulers.io())
                        .d(viewModel.schedulers.ui())
                        .f(IgnoreBooleanConsumerFour.INSTANCE, IgnoreErrorConsumerEight.INSTANCE,
                                f.a.m.b.a.b, f.a.m.b.a.c)
        );
        // The four clear calls do not depend on one another, and each passes its own pair of
        // Ignore consumers.
        viewModel.disposables.c(
                viewModel.dataService.clearSyncQueue()
                        .h(viewModel.schedulers.io())
                        .d(viewModel.schedulers.ui())
                        .f(IgnoreBooleanConsumerThree.INSTANCE, IgnoreErrorConsumerSeven.INSTANCE,
                                f.a.m.b.a.b, f.a.m.b.a.c)
        );
        viewModel.disposables.c(
                viewModel.dataService.clearCachedData()
                        .h(viewModel.schedulers.io())
                        .d(viewModel.schedulers.ui())
                        .f(IgnoreBooleanConsumerFive.INSTANCE, IgnoreErrorConsumerSix.INSTANCE,
                                f.a.m.b.a.b, f.a.m.b.a.c)
        );
        viewModel.disposables.c(
                viewModel.dataService.clearDatabase()
                        .h(viewModel.schedulers.io())
                        .d(viewModel.schedulers.ui())
                        .f(IgnoreBooleanConsumerSix.INSTANCE, IgnoreErrorConsumerTen.INSTANCE,
                                f.a.m.b.a.b, f.a.m.b.a.c)
        );

        Intent intent = new Intent(getApplicationContext(), OnboardingActivity.class);
        // CLEAR_TASK only takes effect together with NEW_TASK. Both are set so back cannot return
        // to screens opened while signed in.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    /**
     * Builds a client with a single entry in apis and registers it in the shared client set. It
     * then submits a settings request that holds one LocationRequest, with a ResolutionHandler for
     * this activity as the callback. resultCode is not read.
     */
    public void connectLocationClient(int resultCode) {
        // Build and connect a Google API client for the location services API
        Set scopes = new HashSet<>();
        Set requiredScopes = new HashSet<>();
        c.d.a optionalApiSettings = new c.d.a<>();
        c.d.a apis = new c.d.a<>();
        d.d.a.b.d.d_2 apiAvailability = d.d.a.b.d.d_2.d_5;
        d.d.a.b.d.l.a.a_2<d.d.a.b.k.b.a, d.d.a.b.k.a> signInClientBuilder = d.d.a.b.k.c_2.c;
        ArrayList<d.d.a.b.d.l.d_2.a> connectionCallbacks = new ArrayList<>();
        ArrayList<d.d.a.b.d.l.d_2.b> connectionFailedListeners = new ArrayList<>();
        Looper mainLooper = getMainLooper();
        String packageName = getPackageName();
        String className = getClass().getName();
        d.d.a.b.d.l.a<d.d.a.b.d.l.a.d_2.c_2> locationApi = d.d.a.b.h.b.c;
        d.d.a.b.d.m.m.j(locationApi, "Api must not be null");
        d.d.a.b.d.l.a clientOwningApi = null;
        apis.put(locationApi, null);
        d.d.a.b.d.m.m.j(locationApi.a(), "Base client builder must not be null");
        List defaultScopes = Collections.emptyList();
        requiredScopes.addAll(defaultScopes);
        scopes.addAll(defaultScopes);
        // apis holds exactly one key, locationApi, put in above, so this condition holds here.
        d.d.a.b.d.m.m.b(!apis.isEmpty(), "must call addApi() to add at least one API");
        d.d.a.b.k.a defaultSignInOptions = d.d.a.b.k.a.a_4;
        d.d.a.b.d.l.a<d.d.a.b.k.a> signInApi = d.d.a.b.k.c_2.e;
        // Only locationApi is put into apis, so this picks defaultSignInOptions unless signInApi
        // is that same object.
        d.d.a.b.k.a signInOptions = apis.containsKey(signInApi)
                ? (d.d.a.b.k.a) apis.get(signInApi) : defaultSignInOptions;
        d.d.a.b.d.m.d_2 clientSettings = new d.d.a.b.d.m.d_2(null, scopes, optionalApiSettings, 0, null,
                packageName, className, signInOptions);
        Map optionalApis = clientSettings.d_5;
        c.d.a apiConnectionFlags = new c.d.a<>();
        c.d.a clients = new c.d.a<>();
        ArrayList<x1> clientCallbacks = new ArrayList<>();
        // Runs once per key of apis, which here means once.
        Iterator iterator = apis.keySet().iterator();
        while (iterator.hasNext()) {
            d.d.a.b.d.l.a api = (d.d.a.b.d.l.a) iterator.next();
            Object apiOptions = apis.get(api);
            boolean flag = optionalApis.get(api) != null;
            apiConnectionFlags.put(api, flag);
            x1 clientCallback = new x1(api, flag);
            clientCallbacks.add(clientCallback);
            d.d.a.b.d.m.m.l(api.a != null,
                    "This API was constructed with a SimpleClientBuilder. Use getSimpleClientBuilder");
            d.d.a.b.d.l.a.a_2 clientBuilder = api.a;
            Objects.requireNonNull(clientBuilder, "null reference");
            d.d.a.b.d.l.a.f_2 client = clientBuilder.a(this, mainLooper, clientSettings, apiOptions,
                    clientCallback, clientCallback);
            clients.put(api.b(), client);
            // At most one client for which i() holds may exist. A second one throws, naming both
            // APIs.
            if (client.i()) {
                if (clientOwningApi != null) {
                    String apiName = api.c;
                    String otherApiName = clientOwningApi.c;
                    throw new IllegalStateException(apiName + " cannot be used with " + otherApiName);
                }
                clientOwningApi = api;
            }
        }
        // scopes and requiredScopes both received the same empty list, so they are equal here. The
        // exception only fires if one of them is changed on its own.
        if (clientOwningApi != null) {
            if (!scopes.equals(requiredScopes)) {
                throw new IllegalStateException(String.format("Must not set scopes in GoogleApiClient.Builder when using %s. Set account in GoogleSignInOptions.Builder instead.",
                        clientOwningApi.c));
            }
        }
        int signInMode = g0.i(clients.values(), true);
        g0 apiClient = new g0(this, new ReentrantLock(), mainLooper, clientSettings, apiAvailability,
                signInClientBuilder, apiConnectionFlags, connectionCallbacks, connectionFailedListeners,
                clients, -1, signInMode, clientCallbacks);
        Set<d.d.a.b.d.l.d_2> allClients = d.d.a.b.d.l.d_2.a;
        // The lock is the shared set itself, so adds by other code locking the same set cannot
        // interleave.
        synchronized (allClients) {
            allClients.add(apiClient);
        }
        apiClient.e();

        // Check the location settings needed for the location request
        LocationRequest locationRequest = new LocationRequest();
        locationRequest.f(100);
        locationRequest.e(5000L);
        LocationRequest.m(2000L);
        locationRequest.e = true;
        locationRequest.d_5 = 2000L;
        ArrayList<LocationRequest> requests = new ArrayList<>();
        requests.add(locationRequest);
        d.d.a.b.h.c_2 settingsRequest = new d.d.a.b.h.c_2(requests, true, false, null);
        BasePendingResult result = apiClient.h(new w(apiClient, settingsRequest));
        ResolutionHandler resultCallback = new ResolutionHandler(this);
        // Java monitors are reentrant, so the inner block on the same result.a cannot deadlock.
        synchronized (result.a) {
            d.d.a.b.d.m.m.l(!result.j, "Result has already been consumed.");
            d.d.a.b.d.m.m.l(true, "Cannot set callbacks if then() has been called.");
            boolean canceled;
            synchronized (result.a) {
                canceled = result.k;
            }
            // For a canceled result the callback is neither posted nor stored, so
            // ResolutionHandler never runs.
            if (!canceled) {
                // When result.d() holds, the callback and result.i() are posted to result's
                // handler as message 1 rather than run inline. Otherwise the callback is kept in
                // result.f.
                if (result.d()) {
                    Handler handler = result.b_3;
                    d.d.a.b.d.l.h_2 settingsResult = result.i();
                    handler.sendMessage(handler.obtainMessage(1, new Pair(resultCallback, settingsResult)));
                } else {
                    result.f = resultCallback;
                }
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Inject dependencies through the application's activity injector
        Application application = getApplication();
        // Injection runs before super.onCreate, because that call may restore fragments that read
        // injected fields.
        if (!(application instanceof HasActivityInjector)) {
            throw new RuntimeException(String.format("%s does not implement %s",
                    application.getClass().getCanonicalName(),
                    HasActivityInjector.class.getCanonicalName()));
        }
        AndroidInjector<Activity> activityInjector = ((HasActivityInjector) application).activityInjector();
        CommonUtils.checkNotNull(activityInjector, "%s.activityInjector() returned null", application.getClass());
        activityInjector.inject(this);
        super.onCreate(savedInstanceState);

        int layoutId = getLayoutId();
        setContentView(layoutId);
        // The binding is taken from the content root after setContentView has filled it with
        // layoutId.
        binding = c.i.f_2.b(null, (ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content),
                0, layoutId);
        // create ViewModel
        this.viewModel = viewModel == null ? createViewModel() : viewModel;
        binding.r(getVariableId(), viewModel);
        binding.h();

        // Listen for the last known location while the activity is started
        locationClient = new d.d.a.b.h.a(this);
        d.d.a.b.l.h_2<Location> lastLocation = locationClient.d();
        LocationCallback locationCallback = new LocationCallback(this);
        d0 lastLocationTask = (d0) lastLocation;
        Executor mainExecutor = d.d.a.b.l.j_2.a;
        d.d.a.b.l.w successListener = new d.d.a.b.l.w<>(mainExecutor, locationCallback);
        lastLocationTask.b_3.b(successListener);
        d.d.a.b.d.l.k.j_2 lifecycleFragment = LifecycleCallback.c(new d.d.a.b.d.l.k.i_2(this));
        // An existing TaskOnStopCallback is reused, and a new one is made only when none is
        // registered.
        d0.a stopCallback = lifecycleFragment.l("TaskOnStopCallback", d0.a.class);
        if (stopCallback == null) {
            stopCallback = new d0.a(lifecycleFragment);
        }
        synchronized (stopCallback.c) {
            // The listener is held through a WeakReference, so this list does not keep it alive.
            stopCallback.c.add(new WeakReference(successListener));
        }
        lastLocationTask.q();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        PermissionRequester manager = permissionManager;
        // An empty grantResults, as when the request is interrupted, changes nothing.
        if (grantResults.length > 0) {
            Map<String, Integer> results = new HashMap<>();
            // Results are keyed by permission name, so manager.permissions need not be in the same
            // order as the arrays.
            for (int i = 0; i < permissions.length; i++) {
                results.put(permissions[i], grantResults[i]);
            }
            List<String> deniedPermissions = new ArrayList<>();
            // Permissions are checked in manager's order. The first permanently denied one sends
            // the user to the app settings and returns, so no dialog is shown for the rest.
            for (int i = 0; i < manager.permissions.size(); i++) {
                if (results.get(manager.permissions.get(i)) != 0) {
                    Activity activity = manager.activityRef.get();
                    String permission = manager.permissions.get(i);
                    // Permanently denied: send the user to the app settings
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M
                            || !activity.shouldShowRequestPermissionRationale(permission)) {
                        PermissionRequester.PermissionCallback callback = manager.callback;
                        if (callback != null) {
                            // The callback must be a BaseActivity, or this cast throws
                            // ClassCastException.
                            Activity host = (BaseActivity) callback;
                            Toast.makeText(host, "Please allow the permissions", Toast.LENGTH_LONG).show();
                            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent.setData(Uri.fromParts("package", host.getPackageName(), null));
                            host.startActivity(intent);
                        }
                        return;
                    }
                    deniedPermissions.add(manager.permissions.get(i));
                }
            }
            // Denied permissions that may still be asked again get manager.message in a dialog. Ok
            // and Exit share one listener.
            if (deniedPermissions.size() > 0) {
                String message = manager.message;
                ExitOnClickListener listener = new ExitOnClickListener(manager);
                c.a.c.g_2.a builder = new c.a.c.g_2.a(manager.activityRef.get());
                AlertController.b params = builder.a;
                params.f = message;
                params.g = "Ok";
                params.h = listener;
                params.i = "Exit";
                params.j = listener;
                builder.a().show();
            } else {
                // Only when nothing was denied does the location client connect, with the
                // manager's request code.
                PermissionRequester.PermissionCallback callback = manager.callback;
                if (callback != null) {
                    ((BaseActivity) callback).connectLocationClient(manager.requestCode);
                }
            }
        }
    }

    /**
     * Override for set binding variable
     *
     * @return variable id
     */
    public abstract int getVariableId();

    /**
     * @return layout resource id
     */
    public abstract int getLayoutId();

    /**
     * Override for create view model
     *
     * @return view model instance
     */
    public abstract V createViewModel();

    /**
     * Hide the keyboard programmatically
     */
    public void hideKeyboard() {
        View view = getCurrentFocus();
        // With nothing focused there is no window token, and nothing happens.
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }
    }

    /**
     * SHow progress dialog
     */
    public void showProgressDialog() {
        // Any dialog already showing is closed first, so at most one is on screen.
        dismissProgressDialog();
        ProgressDialog progressDialog = new ProgressDialog(BaseActivity.this);
        // show runs before setContentView, so the dialog builds its own content first and the
        // custom layout then replaces it.
        progressDialog.show();
        if (progressDialog.getWindow() != null) {
            progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        progressDialog.setContentView(R.layout.progress_dialog);
        progressDialog.setIndeterminate(true);
        // Back and outside taps cannot close it. Only dismissProgressDialog does.
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        this.progressDialog = progressDialog;
    }

    /**
     * Dismiss progress dialog
     */
    public void dismissProgressDialog() {
        // Calling before any show, or twice, does nothing. The field keeps pointing at the last
        // dialog after cancel.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.cancel();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // While permissionsRequested is false, every onStart asks again.
        if (!permissionsRequested) {
            ArrayList<String> locationPermission = new ArrayList<>();
            locationPermission.add(Manifest.permission.ACCESS_FINE_LOCATION);
            locationPermission.add(Manifest.permission.ACCESS_COARSE_LOCATION);
            // Besides location, the list holds storage and audio permissions, all asked in one
            // request with code 101.
            locationPermission.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            locationPermission.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            locationPermission.add(Manifest.permission.RECORD_AUDIO);

            permissionManager.requestPermissions(this,  locationPermission,
                     getString(R.string.permission_message), 101, this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (serviceState != 12345678) {
            ActivityManager manager = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
            boolean serviceRunning = false;
            // Scans all running services for OfflineSyncService by class name, and starts it only
            // when it is not found.
            for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
                if (OfflineSyncService.class.getName().equals(service.service.getClassName())) {
                    serviceRunning = true;
                }
            }
            try {
                if (!serviceRunning) {
                    // From O on a service must be started through startForegroundService.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
                       startForegroundService(new Intent(this, OfflineSyncService.class));
                    else
                        startService(new Intent(this, OfflineSyncService.class));
                }
            } catch (Exception e) {
                // A failed start is only printed and does not stop the version check below.
                e.printStackTrace();
            }
        }
        // The version check only runs with a network connection, and its result goes to
        // AppVersionChecker.
        if (CommonUtils.isNetworkConnected(this)) {
            viewModel.disposables.c(
                    viewModel.dataService
                            .getAppVersion()
                            .h(viewModel.schedulers.io())
                            .d(viewModel.schedulers.ui())
                            .f(new AppVersionChecker(this), IgnoreErrorConsumerNine.INSTANCE,
                                    f.a.m.b.a.b, f.a.m.b.a.c)
            );
        }
    }
}
