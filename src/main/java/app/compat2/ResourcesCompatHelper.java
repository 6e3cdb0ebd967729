/*
 * Offers two static resource helpers. The first is a permission check that, before SDK 33, answers
 * the notification permission from whether notifications are enabled. The second loads color state
 * lists through a cache shared under Colors.CACHE_LOCK, keyed by resources and theme, then by
 * resource id. Cached entries count only while they match the current configuration and theme
 * hash. Misses are inflated from XML and stored, with the framework as the fallback.
 */
package app.compat2;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.util.TypedValue;

import java.util.WeakHashMap;

import app.color.ColorStateListInflater;
import app.color.Colors;

import app.notify.NotificationHelper;

@SuppressLint({"PrivateConstructorForUtilityClass"})
public class ResourcesCompatHelper {
    public static final Object NO_VALUE = null;

    // A null permission throws. The result is 0 for granted and -1 for denied, matching
    // Context.checkPermission.
    public static int checkNotificationPermission(Context context, String $permission) {
        if ($permission == null) {
            throw new NullPointerException("permission must be non-null");
        } else if (Build.VERSION.SDK_INT >= 33 || !TextUtils.equals("android.permission.POST_NOTIFICATIONS", $permission)) {
            return context.checkPermission($permission, android.os.Process.myPid(), android.os.Process.myUid());
        } else {
            // Before API 33 the notification permission follows the notification setting
            return new NotificationHelper(context).manager.areNotificationsEnabled() ? 0 : -1;
        }
    }

    // The lookup under the lock comes first. After it, the lock is released while the value is
    // resolved and parsed, then taken again only to store the result.
    public static ColorStateList loadColorStateList(Context context, int id) {
        Resources resources = context.getResources();
        Resources.Theme theme = context.getTheme();
        Colors.CacheKey key = new Colors.CacheKey(resources, theme);
        ColorStateList list = null;
        ColorStateList cached = null;
        synchronized (Colors.CACHE_LOCK) {
            SparseArray<Colors.CacheEntry> entries = Colors.colorStateListCache.get(key);
            if (entries != null && entries.size() > 0) {
                Colors.CacheEntry entry = entries.get(id);
                if (entry != null) {
                    // A null theme matches only an entry whose theme hash is 0. A non-null theme
                    // must match its hashCode exactly.
                    if (entry.configuration.equals(resources.getConfiguration())
                            && (theme == null && entry.themeHash == 0 || theme != null && entry.themeHash == theme.hashCode())) {
                        cached = entry.colorStateList;
                    } else {
                        // Stale entry for another configuration or theme
                        entries.remove(id);
                    }
                }
            }
        }
        if (cached != null) {
            return cached;
        }
        // The TypedValue is kept per thread and reused, so parallel loads never share one
        // instance.
        ThreadLocal<TypedValue> typedValueHolder = Colors.TYPED_VALUE;
        TypedValue value = typedValueHolder.get();
        if (value == null) {
            value = new TypedValue();
            typedValueHolder.set(value);
        }
        resources.getValue(id, value, true);
        int type = value.type;
        // Plain color ints (types 28..31) are left to the framework
        if (type < 28 || type > 31) {
            // Any inflation exception is logged and leaves list null, which sends the call to the
            // framework below.
            XmlResourceParser xml = resources.getXml(id);
            try {
                list = ColorStateListInflater.inflate(resources, xml, theme);
            } catch (Exception e) {
                Log.w("ResourcesCompat", "Failed to inflate ColorStateList, leaving it to the framework", e);
            }
        }
        if (list != null) {
            synchronized (Colors.CACHE_LOCK) {
                WeakHashMap<Colors.CacheKey, SparseArray<Colors.CacheEntry>> cache = Colors.colorStateListCache;
                SparseArray<Colors.CacheEntry> entries = cache.get(key);
                if (entries == null) {
                    entries = new SparseArray<>();
                    cache.put(key, entries);
                }
                // If another thread stored the same id between the two locked sections, this call
                // replaces that entry.
                entries.append(id, new Colors.CacheEntry(list, key.resources.getConfiguration(), theme));
            }
        } else {
            // This is reached for color ints, for failed inflation, and when the inflater returns
            // null. None of these results are cached.
            list = resources.getColorStateList(id, theme);
        }
        return list;
    }
}
