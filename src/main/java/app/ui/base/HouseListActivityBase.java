package app.ui.base;

import com.lorvavo.doortodoor.ui.house.HouseListActivity;

/**
 * Binds the generic base to HouseListActivity and adds no members.
 */
public abstract class HouseListActivityBase extends e.a.a.a_2<HouseListActivity> {}
