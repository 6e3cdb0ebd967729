package app.compat2;

import android.content.Intent;
import android.os.Build;

/**
 * Intent helpers that wrap version-dependent extra lookups.
 */
public final class IntentCompatHelper {
    // Uses the typed lookup added in API 33, and the untyped lookup before it
    public static <T> T getParcelableExtraCompat(Intent intent, String name, Class<T> clazz) {
        // The Class argument makes the lookup return null for an extra of another type.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return intent.getParcelableExtra(name, clazz);
        }
        Object value = intent.getParcelableExtra(name);
        return clazz.isInstance(value) ? clazz.cast(value) : null;
    }
}
