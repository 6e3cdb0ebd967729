/*
 * Thin wrapper over a stored Context's PackageManager that looks up package info, application info
 * and labels by package name. It also checks whether the Binder caller is an instant app.
 */
package instantapp;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Binder;

public final class PackageQuery {
  public final Context context;

  public PackageQuery(Context context) {
    this.context = context;
  }

  public final PackageInfo getPackageInfo2(int flags, String str) throws PackageManager.NameNotFoundException {
    return context.getPackageManager().getPackageInfo(str, flags);
  }

  public final ApplicationInfo getApplicationInfo2(int flags, String str) throws PackageManager.NameNotFoundException {
    return context.getPackageManager().getApplicationInfo(str, flags);
  }

  /**
   * Looks up the application info with flags 0, then asks for its label; a missing package throws
   * NameNotFoundException.
   */
  public final CharSequence getApplicationLabel2(String str) throws PackageManager.NameNotFoundException {
    return context.getPackageManager().getApplicationLabel(
      context.getPackageManager().getApplicationInfo(str, 0)
    );
  }

  public final boolean isCallerInstantApp() {
    // A call from this same process uses the cached answer from InstantAppCache; calls from other
    // processes are resolved by uid.
    if (Binder.getCallingUid() == android.os.Process.myUid()) {
      return InstantAppCache.isInstantApp2(context);
    }

    String packagesForUid = context.getPackageManager().getNameForUid(Binder.getCallingUid());
    // getNameForUid can return null for an unknown uid, and such a caller is reported as not an
    // instant app.
    if (packagesForUid != null) {
      return context.getPackageManager().isInstantApp(packagesForUid);
    }

    return false;
  }
}
