package app.ui.base;

import com.lorvavo.doortodoor.ui.splash.SplashActivity;

/**
 * Binds the generic base to SplashActivity and adds no members.
 */
public abstract class SplashActivityBase extends e.a.a.a_2<SplashActivity> {}
