/*
 * Abstract AndroidInjector.Builder typed to SplashActivity, adding no members.
 */
package app.ui.base;

import com.lorvavo.doortodoor.ui.splash.SplashActivity;

import dagger.android.AndroidInjector;

public abstract class SplashActivityBase extends AndroidInjector.Builder<SplashActivity> {}
