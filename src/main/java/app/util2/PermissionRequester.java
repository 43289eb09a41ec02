/*
 * Asks Android for runtime permissions for an activity. The activity is held weakly, and the
 * callback, message and request code are kept between calls, so a repeat request with nulls reuses
 * them. The callback's connectLocationClient runs at once only when nothing is missing or on older
 * versions.
 */
package app.util2;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import app.permission.BaseActivity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Class for requesting permissions.
 */
public final class PermissionRequester {

  public interface PermissionCallback {
    /**
     * Called once the requested permissions are granted.
     */
    void connectLocationClient(int requestCode);
  }

  public static PermissionRequester instance;

  /**
   * Each call appends here and nothing in this class clears it, so permissions pile up across
   * calls.
   */
  public final ArrayList<String> requestedPermissions = new ArrayList<>();

  public final ArrayList<String> deniedPermissions = new ArrayList<>();

  public WeakReference<Activity> activity;

  public PermissionCallback callback;

  public int requestCode;

  public String message = "";

  public void requestPermissions(Activity activity, ArrayList<String> permissions, String message,
      int requestCode, PermissionCallback callback) {
    // On API 23 and up the first call must pass an activity, because get() below needs one.
    if (activity != null) {
      this.activity = new WeakReference<>(activity);
    }
    if (callback != null) {
      this.callback = callback;
    }
    requestedPermissions.addAll(permissions);
    this.message = message;
    this.requestCode = requestCode;
    boolean allGranted = false;
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      if (permissions.size() > 0) {
        // Only what this call finds denied is asked for, not what an earlier call found.
        deniedPermissions.clear();
        for (int i = 0; i < permissions.size(); i++) {
          if (ContextCompat.checkSelfPermission(this.activity.get(), permissions.get(i))
              != PackageManager.PERMISSION_GRANTED) {
            deniedPermissions.add(permissions.get(i));
          }
        }
        if (!deniedPermissions.isEmpty()) {
          Activity currentActivity = this.activity.get();
          String[] deniedArray = deniedPermissions.toArray(new String[deniedPermissions.size()]);
          // The answer comes back through the activity's permission-result callback, so
          // connectLocationClient is not called on this path.
          ActivityCompat.requestPermissions(currentActivity, deniedArray, requestCode);
        } else {
          allGranted = true;
        }
      } else {
        allGranted = true;
      }
      // The callback must be a BaseActivity, as the cast requires.
      if (allGranted && this.callback != null) {
        ((BaseActivity) this.callback).connectLocationClient(requestCode);
      }
    } else {
      // Before API 23 permissions are granted at install, so success is reported without any
      // check.
      if (this.callback != null) {
        ((BaseActivity) this.callback).connectLocationClient(requestCode);
      }
    }
  }
}
