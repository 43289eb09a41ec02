package app.ui.base;

import com.lorvavo.doortodoor.ui.thankyou.ThankYouActivity;

/**
 * Binds the generic base to ThankYouActivity and adds no members.
 */
public abstract class ThankYouActivityBase extends e.a.a.a_2<ThankYouActivity> {}
