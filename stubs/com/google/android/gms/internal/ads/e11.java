// Plain stand-in for the obfuscated argument check (Airship's Checks.checkNotNull) that the push
// dispatcher calls under this ads-SDK name.
package com.google.android.gms.internal.ads;

public final class e11 {
    private e11() {
    }

    /** Throws IllegalArgumentException with the message when the value is null. */
    public static void b(Object value, String message) {
        if (value == null) {
            throw new IllegalArgumentException(message);
        }
    }
}
