package com.lorvavo.doortodoor.service.offlinesync;

import android.content.Intent;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;

import com.lorvavo.doortodoor.R;

import app.location.InjectingService;
import app.upload.ErrorView;
import app.upload.UploadPresenter;

/**
 * Sends the work stored offline. BaseActivity starts it; it runs in the foreground on the
 * offline-sync-channel that the application creates, while its view model uploads the queue, and
 * stops itself when the view model reports through onError that the queue is empty, the device
 * is offline or an upload failed.
 */
public class OfflineSyncService extends InjectingService<UploadPresenter> implements ErrorView {

    public static final int NOTIFICATION_ID = 1;

    /**
     * Set by injection in InjectingService.onCreate.
     */
    public UploadPresenter viewModel;

    @Override
    public void onCreate() {
        super.onCreate();
        // A service started through startForegroundService must call startForeground.
        startForeground(NOTIFICATION_ID, new NotificationCompat.Builder(this, "offline-sync-channel")
                .setSmallIcon(android.R.drawable.stat_sys_upload)
                .setContentTitle(getString(R.string.app_name))
                .build());
        // The view model's first callbacks arrive on the main thread after onCreate returns.
        viewModel.setView(this);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onError() {
        stopSelf();
    }

    @Override
    public void onDestroy() {
        viewModel.onCleared();
        super.onDestroy();
    }
}
