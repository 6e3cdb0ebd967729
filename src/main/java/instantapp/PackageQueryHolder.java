/*
 * Process-wide PackageQuery created on first use. The first getHelper call fixes the context,
 * preferring its application context, and later calls get the same instance whatever context they
 * pass.
 */
package instantapp;

import android.content.Context;

public final class PackageQueryHolder {
  public static final PackageQueryHolder instance;
  public PackageQuery helper;

  static {
    PackageQueryHolder holder;
    holder = new PackageQueryHolder();
    holder.helper = null;
    instance = holder;
  }

  public static PackageQuery getHelper(Context context) {
    PackageQueryHolder holder = instance;
    // Locking the holder means concurrent first calls create only one PackageQuery.
    synchronized (holder) {
      if (holder.helper == null) {
        if (context.getApplicationContext() != null) {
          context = context.getApplicationContext();
        }
        holder.helper = new PackageQuery(context);
      }

      return holder.helper;
    }
  }
}
