/*
 * Abstract AndroidInjector.Builder typed to BoothListActivity, adding no members.
 */
package app.ui.base;

import com.lorvavo.doortodoor.ui.booth.boothlist.BoothListActivity;

import dagger.android.AndroidInjector;

public abstract class BoothListActivityBase extends AndroidInjector.Builder<BoothListActivity> {}
