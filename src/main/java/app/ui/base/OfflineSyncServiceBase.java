package app.ui.base;

import com.lorvavo.doortodoor.service.offlinesync.OfflineSyncService;

/**
 * Binds the generic base to OfflineSyncService and adds no members.
 */
public abstract class OfflineSyncServiceBase extends e.a.a.a_2<OfflineSyncService> {}
