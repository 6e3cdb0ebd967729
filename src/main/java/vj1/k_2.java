package vj1;

import kotlin.ranges.RangesKt;

/**
 * vj1.k_2 is Kotlin's kotlin.ranges.RangesKt (coerceIn and its kin) under its obfuscated name;
 * d(value, min, max) is coerceIn.
 */
public final class k_2 {
    private k_2() {
    }

    public static float d(float value, float minimumValue, float maximumValue) {
        return RangesKt.coerceIn(value, minimumValue, maximumValue);
    }
}
