package pj1;

import kotlin.jvm.internal.Intrinsics;

/**
 * pj1.k_2 stands for Kotlin's kotlin.jvm.internal.Intrinsics under obfuscated member names.
 */
public final class k_2 {
    private k_2() {
    }

    public static boolean c(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void e(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void g(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void h(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static int k(long first, long second) {
        return Intrinsics.compare(first, second);
    }

    public static void n(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
