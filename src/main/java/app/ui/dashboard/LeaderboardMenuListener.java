/*
 * Handles clicks in the leaderboard popup menu. Logout sends the activity back to onboarding, and
 * privacy opens the privacy policy screen. Messenger launches another app's launcher activity by
 * explicit component, and falls back to a view intent for its store page when that app is absent.
 * Any other item does nothing. Every path returns true, which marks the click as handled.
 */
package app.ui.dashboard;

import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.view.MenuItem;

import androidx.appcompat.widget.PopupMenu;

import com.lorvavo.doortodoor.R;
import com.lorvavo.doortodoor.ui.leaderboard.LeaderboardActivity;
import com.lorvavo.doortodoor.ui.privacypolicy.PrivacyPolicyActivity;

import java.util.Objects;

public final class LeaderboardMenuListener implements PopupMenu.OnMenuItemClickListener {
    public final LeaderboardActivity activity;

    public LeaderboardMenuListener(LeaderboardActivity leaderboardActivity) {
        this.activity = leaderboardActivity;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        Objects.requireNonNull(activity);
        int itemId = menuItem.getItemId();
        // The nested negated checks act as a dispatch on itemId: logout first, then messenger,
        // then privacy, and otherwise nothing.
        if (itemId != R.id.action_logout) {
            Intent intent;
            if (itemId != R.id.action_messenger) {
                if (itemId != R.id.action_privacy) {
                    return true;
                }
                intent = PrivacyPolicyActivity.createIntent(activity);
            } else {
                // An explicit MAIN/LAUNCHER intent with a fixed package and class; starting it
                // throws ActivityNotFoundException when that app is not installed.
                Intent launchIntent = new Intent("android.intent.action.MAIN", null);
                launchIntent.addCategory("android.intent.category.LAUNCHER");
                launchIntent.setComponent(new ComponentName("com.lorvavo.awaaz", "com.lorvavo.awaaz.splashscreen.SplashScreenJava"));
                // NEW_TASK starts the other app in its own task instead of the leaderboard's task.
                launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                try {
                    activity.startActivity(launchIntent);
                    return true;
                } catch (ActivityNotFoundException e) {
                    // Messenger app not installed: open its store page instead
                    intent = new Intent("android.intent.action.VIEW",
                            Uri.parse("https://play.google.com/store/apps/details?id=com.lorvavo.awaaz"));
                }
            }
            // Reached by both the privacy intent and the store-page fallback; if no activity can
            // handle the view intent, this call throws.
            activity.startActivity(intent);
        } else {
            activity.redirectToOnboarding();
        }
        return true;
    }
}
