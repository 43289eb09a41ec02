/*
 * Handles item clicks in the registration activity's popup menu. Logout redirects to onboarding,
 * and privacy opens the privacy policy screen. The messenger item launches another installed app's
 * launcher activity and falls back to that app's store page. Every path, unknown items included,
 * returns true, so the click always counts as handled.
 */
package app.memberregistration.house;

import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.view.MenuItem;

import androidx.appcompat.widget.PopupMenu;

import com.lorvavo.doortodoor.R;
import com.lorvavo.doortodoor.ui.memberregistration.MemberRegistrationActivity;
import com.lorvavo.doortodoor.ui.privacypolicy.PrivacyPolicyActivity;

public final class MenuClickListener implements PopupMenu.OnMenuItemClickListener {
    public final MemberRegistrationActivity activity;

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        Intent target;
        int itemId = menuItem.getItemId();
        if (itemId == R.id.action_logout) {
            activity.redirectToOnboarding();
            return true;
        } else if (itemId != R.id.action_messenger) {
            if (itemId != R.id.action_privacy) {
                // Ids other than the three known items are ignored.
                return true;
            }
            target = PrivacyPolicyActivity.createIntent(activity);
        } else {
            // A MAIN/LAUNCHER intent with an explicit component names one activity in the other
            // package, and FLAG_ACTIVITY_NEW_TASK starts it in a task of its own.
            Intent intent = new Intent("android.intent.action.MAIN", null);
            intent.addCategory("android.intent.category.LAUNCHER");
            intent.setComponent(new ComponentName("com.lorvavo.awaaz", "com.lorvavo.awaaz.splashscreen.SplashScreenJava"));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            try {
                activity.startActivity(intent);
                return true;
            } catch (ActivityNotFoundException notInstalled) {
                // The messenger app is not installed, open its store page instead
                target = new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=com.lorvavo.awaaz"));
            }
        }
        // Only the privacy item and the store-page fallback reach this line, and both assign target
        // first.
        activity.startActivity(target);
        return true;

    }

    public MenuClickListener(MemberRegistrationActivity activity) {
        this.activity = activity;
    }
}
