/*
 * Abstract AndroidInjector.Builder typed to HouseListActivity, adding no members.
 */
package app.ui.base;

import com.lorvavo.doortodoor.ui.house.HouseListActivity;

import dagger.android.AndroidInjector;

public abstract class HouseListActivityBase extends AndroidInjector.Builder<HouseListActivity> {}
