package app.ui.base;

import com.lorvavo.doortodoor.ui.booth.boothmap.BoothMapActivity;

/**
 * Binds the generic base to BoothMapActivity and adds no members.
 */
public abstract class BoothMapActivityBase extends e.a.a.a_2<BoothMapActivity> {}
