/*
 * Hands Java callers' null checks to Kotlin's Intrinsics, which throw when the given value is
 * null.
 */
package nullcheck;

import kotlin.jvm.internal.Intrinsics;

/**
 * The callers' name for Kotlin's null-check intrinsics (kotlin.jvm.internal.Intrinsics).
 */
public final class NullChecks {
    private NullChecks() {
    }

    public static void checkNotNullParameter(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    /**
     * Forwards to Intrinsics.checkNotNullExpressionValue, under a shorter name than Kotlin's.
     */
    public static void checkNotNullValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }
}
