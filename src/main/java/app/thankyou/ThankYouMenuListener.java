/*
 * Handles taps on the thank-you screen's popup menu. Logout sends the activity to onboarding, and
 * the privacy item opens PrivacyPolicyActivity. The messenger item launches another app's launcher
 * activity through its explicit component, and if that app is missing it opens a store page view
 * instead. Every branch returns true, so each tap counts as handled, including ids this menu does
 * not know.
 */
package app.thankyou;

import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.view.MenuItem;

import androidx.appcompat.widget.PopupMenu;

import com.lorvavo.doortodoor.R;
import com.lorvavo.doortodoor.ui.privacypolicy.PrivacyPolicyActivity;
import com.lorvavo.doortodoor.ui.thankyou.ThankYouActivity;

public final class ThankYouMenuListener implements PopupMenu.OnMenuItemClickListener {
  public final ThankYouActivity activity;

  @Override
  public final boolean onMenuItemClick(MenuItem item) {
    int itemId = item.getItemId();
    if (itemId != R.id.action_logout) {
      Intent intent;
      if (itemId != R.id.action_messenger) {
        if (itemId != R.id.action_privacy) {
          return true;
        }
        intent = PrivacyPolicyActivity.createIntent(activity);
      } else {
        // The explicit component together with MAIN and LAUNCHER starts that app as its icon
        // would, and NEW_TASK gives it its own task.
        Intent launchIntent = new Intent("android.intent.action.MAIN", null);
        launchIntent.addCategory("android.intent.category.LAUNCHER");
        launchIntent.setComponent(new ComponentName("com.lorvavo.awaaz", "com.lorvavo.awaaz.splashscreen.SplashScreenJava"));
        launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
          activity.startActivity(launchIntent);
          return true;
        } catch (ActivityNotFoundException e) {
          // The messenger app is not installed, open its store page instead
          intent = new Intent("android.intent.action.VIEW",
              Uri.parse("https://play.google.com/store/apps/details?id=com.lorvavo.awaaz"));
        }
      }
      activity.startActivity(intent);
    } else {
      activity.redirectToOnboarding();
    }
    return true;
  }

  public ThankYouMenuListener(ThankYouActivity activity) {
    this.activity = activity;
  }
}
