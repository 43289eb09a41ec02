/*
 * Abstract AndroidInjector.Builder typed to the OfflineSyncService service, adding no members.
 */
package app.ui.base;

import com.lorvavo.doortodoor.service.offlinesync.OfflineSyncService;

import dagger.android.AndroidInjector;

public abstract class OfflineSyncServiceBase extends AndroidInjector.Builder<OfflineSyncService> {}
