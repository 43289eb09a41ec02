package app.ui.base;

import com.lorvavo.doortodoor.ui.booth.boothlist.BoothListActivity;

/**
 * Binds the generic base to BoothListActivity and adds no members.
 */
public abstract class BoothListActivityBase extends e.a.a.a_2<BoothListActivity> {}
