/*
 * Abstract AndroidInjector.Builder typed to BoothMapActivity, adding no members.
 */
package app.ui.base;

import com.lorvavo.doortodoor.ui.booth.boothmap.BoothMapActivity;

import dagger.android.AndroidInjector;

public abstract class BoothMapActivityBase extends AndroidInjector.Builder<BoothMapActivity> {}
