package app.compat2;

import android.content.Intent;

/**
 * Intent helpers that wrap version-dependent extra lookups.
 */
public final class IntentCompatHelper {
    // Uses the typed lookup added in API 33
    public static <T> T getParcelableExtraCompat(Intent intent, String name, Class<T> clazz) {
        // The Class argument makes the lookup return null for an extra of another type.
        return intent.getParcelableExtra(name, clazz);
    }
}
