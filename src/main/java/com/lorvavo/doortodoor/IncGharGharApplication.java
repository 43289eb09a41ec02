/*
 * Application entry point that starts Firebase and analytics, builds the dependency-injection
 * component and injects itself so that the two Dagger dispatching injectors are filled. On Android
 * O and later it then registers a low-importance notification channel for offline sync. Activities
 * and services obtain their injectors through the two accessor methods, which return whatever the
 * component injected.
 */
package com.lorvavo.doortodoor;

import android.app.Activity;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;

import androidx.multidex.MultiDexApplication;

import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;

import app.di.component.AppComponentImpl;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasActivityInjector;
import dagger.android.HasServiceInjector;

import java.util.Objects;

import javax.inject.Inject;

public class IncGharGharApplication extends MultiDexApplication implements HasActivityInjector, HasServiceInjector {
    @Inject
    public DispatchingAndroidInjector<Activity> activityInjector;

    @Inject
    public DispatchingAndroidInjector<Service> serviceInjector;

    @Override
    public void onCreate() {
        super.onCreate();
        FirebaseApp.initializeApp(this);
        FirebaseAnalytics.getInstance(this);
        // Injection has to happen here, before any activity or service asks for its injector,
        // because both fields stay null until this call.
        AppComponentImpl.builder().application(this).build().injectApplication(this);

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            // Notifications posted with the id "offline-sync-channel" appear under this channel;
            // IMPORTANCE_LOW shows them without sound.
            NotificationChannel channel = new NotificationChannel("offline-sync-channel", "Offline sync", NotificationManager.IMPORTANCE_LOW);

            // Configure the notification channel.
            channel.setDescription("Offline sync channel");
            channel.enableVibration(false);
            channel.enableLights(false);
            NotificationManager notificationManager = getSystemService(NotificationManager.class);

            // Fails at once with NullPointerException if the system service is unavailable, rather
            // than failing on the next call.
            Objects.requireNonNull(notificationManager);
            notificationManager.createNotificationChannel(channel);
        }
    }

    @Override
    public AndroidInjector<Activity> activityInjector() {
        return activityInjector;
    }

    @Override
    public AndroidInjector<Service> serviceInjector() {
        return serviceInjector;
    }
}
