/*
 * Gives each activity dependency injection, a data-bound layout with its view model, and location
 * setup. On every start it asks the shared PermissionRequester for location, storage and audio
 * permissions while permissionsRequested is false. The request result comes back to
 * onRequestPermissionsResult, which reads that shared requester's list, callback, activity and
 * message. When nothing is refused, it calls connectLocationClient to check location settings. On
 * resume it starts OfflineSyncService if it is not running and, when online, fetches the app
 * version. redirectToOnboarding clears stored user data and replaces the task with onboarding.
 */
package app.permission;

import android.Manifest;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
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

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.tasks.Task;
import com.lorvavo.doortodoor.R;
import com.lorvavo.doortodoor.service.offlinesync.OfflineSyncService;
import com.lorvavo.doortodoor.ui.onboarding.OnboardingActivity;

import app.util.CommonUtils;
import app.util2.ExitOnClickListener;
import app.util2.PermissionRequester;

import dagger.android.AndroidInjector;
import dagger.android.HasActivityInjector;

import io.reactivex.internal.functions.Functions;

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

    /**
     * Either injected in onCreate or, if injection left it null, built by createViewModel; later
     * methods use its dataService, schedulers and disposables without null checks.
     */
    public V viewModel;

    public FusedLocationProviderClient locationClient;
    public GoogleApiClient apiClient;
    public PermissionRequester permissionManager;
    public ProgressDialog progressDialog;
    /**
     * onStart asks for permissions only while this is false.
     */
    public boolean permissionsRequested;
    /**
     * onResume skips the sync-service check only when this equals 12345678; the constructor sets
     * 0.
     */
    public int serviceState;

    /**
     * Double-checked locking creates the PermissionRequester singleton once, so every BaseActivity
     * holds the same instance and its per-request state.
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
        serviceState = 0;
    }

    /**
     * Nulls the token and user fields synchronously, then starts four clear operations on the io
     * scheduler whose results and errors are ignored. Navigation does not wait for them; they are
     * added to disposables, which the view model disposes in onCleared.
     */
    public void redirectToOnboarding(){
        viewModel.dataService.setBearerToken(null);
        viewModel.dataService.setUserId(null);
        viewModel.dataService.setUserName(null);
        viewModel.dataService.setUserEmail(null);
        viewModel.disposables.add(
                viewModel.dataService.clearBooths()
                        .subscribeOn(viewModel.schedulers.io())
                        .observeOn(viewModel.schedulers.ui())
                        .subscribe(IgnoreClearUserDataResultConsumer.INSTANCE, IgnoreClearUserDataErrorConsumer.INSTANCE,
                                Functions.EMPTY_ACTION, Functions.emptyConsumer())
        );
        viewModel.disposables.add(
                viewModel.dataService.clearUploadRequests()
                        .subscribeOn(viewModel.schedulers.io())
                        .observeOn(viewModel.schedulers.ui())
                        .subscribe(IgnoreClearSyncQueueResultConsumer.INSTANCE, IgnoreClearSyncQueueErrorConsumer.INSTANCE,
                                Functions.EMPTY_ACTION, Functions.emptyConsumer())
        );
        viewModel.disposables.add(
                viewModel.dataService.clearVideos()
                        .subscribeOn(viewModel.schedulers.io())
                        .observeOn(viewModel.schedulers.ui())
                        .subscribe(IgnoreClearCachedDataResultConsumer.INSTANCE, IgnoreClearCachedDataErrorConsumer.INSTANCE,
                                Functions.EMPTY_ACTION, Functions.emptyConsumer())
        );
        viewModel.disposables.add(
                viewModel.dataService.clearQuestions()
                        .subscribeOn(viewModel.schedulers.io())
                        .observeOn(viewModel.schedulers.ui())
                        .subscribe(IgnoreClearDatabaseResultConsumer.INSTANCE, IgnoreClearDatabaseErrorConsumer.INSTANCE,
                                Functions.EMPTY_ACTION, Functions.emptyConsumer())
        );

        // NEW_TASK with CLEAR_TASK drops every activity in the task, so Back cannot return to a
        // signed-in screen; finish() also closes this one.
        Intent intent = new Intent(getApplicationContext(), OnboardingActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    /**
     * Builds and connects a client for the location services API. It
     * then submits a settings request that holds one LocationRequest, with a ResolutionHandler for
     * this activity as the callback. requestCode is not read. onStop disconnects the client, and the
     * next start connects a new one.
     */
    public void connectLocationClient(int requestCode) {
        // Build and connect a Google API client for the location services API
        apiClient = new GoogleApiClient.Builder(this).addApi(LocationServices.API).build();
        apiClient.connect();

        // Check the location settings needed for the location request
        LocationRequest locationRequest = new LocationRequest();
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        // High accuracy, a 5000 ms normal interval and updates no faster than every 2000 ms.
        locationRequest.setInterval(5000L);
        locationRequest.setFastestInterval(2000L);
        ArrayList<LocationRequest> requests = new ArrayList<>();
        requests.add(locationRequest);
        // setAlwaysShow(true) makes the resolution dialog show without a "never" choice.
        LocationSettingsRequest settingsRequest = new LocationSettingsRequest.Builder()
                .addAllLocationRequests(requests).setAlwaysShow(true).build();
        PendingResult<LocationSettingsResult> result =
                LocationServices.SettingsApi.checkLocationSettings(apiClient, settingsRequest);
        // The settings check result goes to a ResolutionHandler holding this activity.
        ResolutionHandler resultCallback = new ResolutionHandler(this);
        result.setResultCallback(resultCallback);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Inject dependencies through the application's activity injector
        Application application = getApplication();
        // Injection needs an application that implements HasActivityInjector; otherwise onCreate
        // fails with both class names in the message.
        if (!(application instanceof HasActivityInjector)) {
            throw new RuntimeException(String.format("%s does not implement %s",
                    application.getClass().getCanonicalName(),
                    HasActivityInjector.class.getCanonicalName()));
        }
        AndroidInjector<Activity> activityInjector = ((HasActivityInjector) application).activityInjector();
        CommonUtils.checkNotNull(activityInjector, "%s.activityInjector() returned null", application.getClass());
        // Injecting before super.onCreate lets fields, including viewModel, be set before the
        // layout and binding are built.
        activityInjector.inject(this);
        super.onCreate(savedInstanceState);

        int layoutId = getLayoutId();
        binding = DataBindingUtil.setContentView(this, layoutId);
        // create ViewModel
        this.viewModel = viewModel == null ? createViewModel() : viewModel;
        // The subclass's variable id links the layout to viewModel; executePendingBindings applies
        // it at once, not on the next frame.
        binding.setVariable(getVariableId(), viewModel);
        binding.executePendingBindings();

        // Listen for the last known location while the activity is started
        locationClient = LocationServices.getFusedLocationProviderClient(this);
        // Registering the listener with the activity scope removes it at onStop, so a late
        // location result does not reach a stopped activity.
        Task<Location> lastLocation = locationClient.getLastLocation();
        LocationCallback locationCallback = new LocationCallback(this);
        lastLocation.addOnSuccessListener(this, locationCallback);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Does nothing when grantResults is empty. requestCode is not read. The check goes by the
        // requester's own list, not by the arrays passed in.
        PermissionRequester manager = permissionManager;
        if (grantResults.length > 0) {
            // Pairs names with results by index, e.g. permissions [FINE, COARSE] and grants [0,
            // -1] give FINE→0 and COARSE→-1.
            Map<String, Integer> results = new HashMap<>();
            for (int i = 0; i < permissions.length; i++) {
                results.put(permissions[i], grantResults[i]);
            }
            List<String> deniedPermissions = new ArrayList<>();
            // A requested name missing from the map counts as granted; only names present with a
            // non-granted result are handled.
            for (int i = 0; i < manager.requestedPermissions.size(); i++) {
                // A permission granted before the request is not among the results.
                if (results.containsKey(manager.requestedPermissions.get(i)) && results.get(manager.requestedPermissions.get(i)) != PackageManager.PERMISSION_GRANTED) {
                    Activity activity = manager.activity.get();
                    String permission = manager.requestedPermissions.get(i);
                    // Permanently denied: send the user to the app settings
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M
                            || !activity.shouldShowRequestPermissionRationale(permission)) {
                        PermissionRequester.PermissionCallback callback = manager.callback;
                        if (callback != null) {
                            // Assumes the callback is a BaseActivity; any other callback type
                            // throws ClassCastException here.
                            Activity host = (BaseActivity) callback;
                            Toast.makeText(host, "Please allow the permissions", Toast.LENGTH_LONG).show();
                            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent.setData(Uri.fromParts("package", host.getPackageName(), null));
                            host.startActivity(intent);
                        }
                        // The first permanently refused permission ends the method, so no dialog
                        // is shown and no location client is connected.
                        return;
                    }
                    deniedPermissions.add(manager.requestedPermissions.get(i));
                }
            }
            // E.g. COARSE refused with rationale still allowed → deniedPermissions = [COARSE] →
            // dialog; an empty list means all were granted.
            if (deniedPermissions.size() > 0) {
                String message = manager.message;
                // Both buttons share one listener built from the requester, so it tells the
                // buttons apart by the clicked button id.
                ExitOnClickListener listener = new ExitOnClickListener(manager);
                AlertDialog.Builder builder = new AlertDialog.Builder(manager.activity.get());
                builder.setMessage(message);
                builder.setPositiveButton("Ok", listener);
                builder.setNegativeButton("Exit", listener);
                builder.create().show();
            } else {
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
        // Closes any earlier dialog first so two never stack; the field is replaced only after the
        // new one is set up.
        dismissProgressDialog();
        ProgressDialog progressDialog = new ProgressDialog(BaseActivity.this);
        progressDialog.show();
        if (progressDialog.getWindow() != null) {
            // A transparent window background leaves only the custom layout visible.
            progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        // Runs after show() so the custom layout replaces the view the dialog installs when first
        // shown.
        progressDialog.setContentView(R.layout.progress_dialog);
        progressDialog.setIndeterminate(true);
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        this.progressDialog = progressDialog;
    }

    /**
     * Dismiss progress dialog
     */
    public void dismissProgressDialog() {
        // cancel() rather than dismiss() also fires any cancel listener; the field keeps pointing
        // at the closed dialog.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.cancel();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart runs each time the activity becomes visible, so the request repeats on every
        // return while the flag stays false.
        if (!permissionsRequested) {
            ArrayList<String> locationPermission = new ArrayList<>();
            locationPermission.add(Manifest.permission.ACCESS_FINE_LOCATION);
            locationPermission.add(Manifest.permission.ACCESS_COARSE_LOCATION);
            locationPermission.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            locationPermission.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            locationPermission.add(Manifest.permission.RECORD_AUDIO);

            // This activity is passed as both host and callback; 101 is the request code and
            // permission_message the text for the refusal dialog.
            permissionManager.requestPermissions(this,  locationPermission,
                     getString(R.string.permission_message), 101, this);
        }
    }

    @Override
    public void onStop() {
        if (apiClient != null) {
            apiClient.disconnect();
        }
        super.onStop();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Scans the running services for OfflineSyncService by class name; from Android O,
        // getRunningServices lists only the caller's own services, which still covers this one.
        if (serviceState != 12345678) {
            ActivityManager manager = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
            boolean serviceRunning = false;
            for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
                if (OfflineSyncService.class.getName().equals(service.service.getClassName())) {
                    serviceRunning = true;
                }
            }
            try {
                if (!serviceRunning) {
                    // From Android O a service started while the app may be in the background must
                    // be started as a foreground service.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
                       startForegroundService(new Intent(this, OfflineSyncService.class));
                    else
                        startService(new Intent(this, OfflineSyncService.class));
                }
            } catch (Exception e) {
                // A failed start, e.g. IllegalStateException when the app may not start services,
                // is only printed, and the version check below still runs.
                e.printStackTrace();
            }
        }
        // The version fetch runs only with a network; its result goes to an AppVersionChecker
        // holding this activity, and errors are ignored.
        if (CommonUtils.isNetworkConnected(this)) {
            viewModel.disposables.add(
                    viewModel.dataService
                            .getAppVersion()
                            .subscribeOn(viewModel.schedulers.io())
                            .observeOn(viewModel.schedulers.ui())
                            .subscribe(new AppVersionChecker(this), IgnoreAppVersionErrorConsumer.INSTANCE,
                                    Functions.EMPTY_ACTION, Functions.emptyConsumer())
            );
        }
    }
}
