/*
 * Static forwarders to Kotlin's Intrinsics for Java callers: checkParameter throws on a null
 * parameter, isEqual compares allowing null on either side, and throwUninitialized always throws.
 */
package app.checks;

import kotlin.jvm.internal.Intrinsics;

/**
 * The callers' name for Kotlin's null-check intrinsics (kotlin.jvm.internal.Intrinsics).
 */
public final class NullChecks {
    /**
     * No instances.
     */
    private NullChecks() {
    }

    public static void checkParameter(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static boolean isEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void throwUninitialized(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
