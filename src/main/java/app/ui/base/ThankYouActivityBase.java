/*
 * Abstract AndroidInjector.Builder typed to ThankYouActivity, adding no members.
 */
package app.ui.base;

import com.lorvavo.doortodoor.ui.thankyou.ThankYouActivity;

import dagger.android.AndroidInjector;

public abstract class ThankYouActivityBase extends AndroidInjector.Builder<ThankYouActivity> {}
