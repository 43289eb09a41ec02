/*
 * Acts as an RxJava consumer of the server's app-version response. It compares that version with
 * the installed version code of the activity's own package and opens the store page when the
 * server's version is higher.
 */
package app.permission;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.lorvavo.doortodoor.data.model.api.appversion.GetAppVersionResponse;

import io.reactivex.functions.Consumer;

public final class AppVersionChecker implements Consumer {
  public final BaseActivity activity;

  public AppVersionChecker(BaseActivity activity) {
    this.activity = activity;
  }

  @Override public final void accept(Object object) {
    GetAppVersionResponse response = (GetAppVersionResponse) object;
    try {
      // open the store page when the installed version is older than the server's
      if (activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionCode
          < Integer.parseInt(response.getData().getAppVersion())) {
        activity.startActivity(new Intent("android.intent.action.VIEW",
            Uri.parse("https://play.google.com/store/apps/details?id=com.lorvavo.doortodoor")));
      }
    } catch (PackageManager.NameNotFoundException e) {
      // Reached only if the package itself cannot be found; the trace is printed and no page
      // opens.
      e.printStackTrace();
    }
  }
}
