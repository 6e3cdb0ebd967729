package app.compat2;

import android.content.Context;

import androidx.core.content.ContextCompat;

/**
 * app.compat2.a_2 is AndroidX Core's ContextCompat under its obfuscated name: a(context, permission)
 * is checkSelfPermission.
 */
public final class a_2 {
    private a_2() {
    }

    public static int a(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }
}
