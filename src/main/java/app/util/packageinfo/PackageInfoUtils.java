/*
 * Returns a package's full long version code; PackageInfo.getLongVersionCode requires API level 28
 * or higher.
 */
package app.util.packageinfo;

import android.content.pm.PackageInfo;

public final class PackageInfoUtils {
    public static final long versionCode(PackageInfo packageInfo) {
        return packageInfo.getLongVersionCode();
    }
}
