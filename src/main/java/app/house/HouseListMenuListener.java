/*
 * Handles the house list screen's popup menu. Logout returns the activity to onboarding, and
 * privacy opens PrivacyPolicyActivity. The messenger item launches another app's splash screen, or
 * a store page for it when that fails. Other items are ignored.
 */
package app.house;

import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.view.MenuItem;

import androidx.appcompat.widget.PopupMenu;

import com.lorvavo.doortodoor.R;
import com.lorvavo.doortodoor.ui.house.HouseListActivity;
import com.lorvavo.doortodoor.ui.privacypolicy.PrivacyPolicyActivity;

import java.util.Objects;

public final class HouseListMenuListener implements PopupMenu.OnMenuItemClickListener {
    public final HouseListActivity activity;

    public HouseListMenuListener(HouseListActivity houseListActivity) {
        this.activity = houseListActivity;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        // Stops with NullPointerException before any branch if activity is null.
        Objects.requireNonNull(activity);
        int itemId = menuItem.getItemId();
        if (itemId != R.id.action_logout) {
            Intent intent;
            if (itemId != R.id.action_messenger) {
                // Any other item id starts nothing and still returns true.
                if (itemId != R.id.action_privacy) return true;
                intent = PrivacyPolicyActivity.createIntent(activity);
            } else {
                // Launch the messenger app, or open its store page when it is not installed
                intent = new Intent("android.intent.action.MAIN", null);
                intent.addCategory("android.intent.category.LAUNCHER");
                intent.setComponent(new ComponentName("com.lorvavo.awaaz", "com.lorvavo.awaaz.splashscreen.SplashScreenJava"));
                // Without NEW_TASK the other app's screen would join this app's task.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                try {
                    activity.startActivity(intent);
                    // Returning here keeps the startActivity after the branch from firing a second
                    // time.
                    return true;
                }
                catch (ActivityNotFoundException e) {
                    // On failure the intent is swapped for the store page, which the shared call
                    // below starts.
                    intent = new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=com.lorvavo.awaaz"));
                }
            }
            activity.startActivity(intent);
        } else {
            activity.redirectToOnboarding();
        }
        // Always true, so the popup treats every pick as consumed.
        return true;
    }
}
