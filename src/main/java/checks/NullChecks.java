/*
 * Static forwarders to Kotlin's Intrinsics, so Java callers get Kotlin's equality and null checks
 * under one name.
 */
package checks;

import kotlin.jvm.internal.Intrinsics;

/**
 * The callers' name for Kotlin's null-check intrinsics (kotlin.jvm.internal.Intrinsics).
 */
public final class NullChecks {
    /**
     * Only static methods, so no instances.
     */
    private NullChecks() {
    }

    /**
     * Null-safe: two nulls are equal, otherwise first.equals(second) decides.
     */
    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /**
     * Same check as checkNotNull(Object): throws on null.
     */
    public static void check(Object object) {
        Intrinsics.checkNotNull(object);
    }

    public static void checkNotNull(Object object) {
        Intrinsics.checkNotNull(object);
    }

    public static void checkNotNull(Object object, String message) {
        Intrinsics.checkNotNull(object, message);
    }

    public static void checkNotNullParameter(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    /**
     * Always throws UninitializedPropertyAccessException; it never returns.
     */
    public static void throwUninitialized(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
