/*
 * Supplies the process-wide Android CookieManager from CookieManager.getInstance() on each get(),
 * so callers share one instance.
 */
package app.injection;

import android.webkit.CookieManager;

public final class CookieManagerProvider implements dagger.internal.Factory {
    @Override
    public Object get() {
        CookieManager cookieManager = CookieManager.getInstance();
        o.a_2.b(cookieManager);
        return cookieManager;
    }
}
