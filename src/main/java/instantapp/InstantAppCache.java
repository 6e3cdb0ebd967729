/*
 * Reports whether the app runs as an instant app, caching the package manager's answer in static
 * fields keyed by the application context; the g1_2 methods a and c do nothing.
 */
package instantapp;

import android.content.Context;

import i5.g1_2;

public class InstantAppCache implements g1_2 {
  public static Boolean cachedInstantApp;
  public static Context appContext;

  public InstantAppCache() {
  }

  // The result is cached for the last application context seen.
  public static synchronized boolean isInstantApp2(Context context) {
    context = context.getApplicationContext();
    Context context2;
    Boolean bool;
    if ((context2 = appContext) != null &&
      (bool = cachedInstantApp) != null &&
      context2 == context
    ) return bool;

    // A different context or an empty cache queries the package manager again and replaces both
    // fields; synchronization keeps the pair consistent.
    cachedInstantApp = null;
    bool = cachedInstantApp = context.getPackageManager().isInstantApp();
    appContext = context;

    return bool;
  }

  @Override
  public void a() {

  }

  @Override
  public void c() {

  }

  public InstantAppCache(int unused) {
  }
}
