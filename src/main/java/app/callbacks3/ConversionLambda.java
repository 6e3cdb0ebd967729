/*
 * Three bodies share this class, chosen by kind. Kind 0 packs the two floats of a c0.r_2 into one
 * long, first float high, which is the inverse of AugmentedRealityLambda kind 0. Kind 1
 * null-checks an Argument and its value and answers false. Any other kind maps every state to the
 * shared notification preferences error.
 */
package app.callbacks3;

import app.analytics.core.Argument;
import app.notificationpreferences.NotificationPreferencesViewState;
import kotlin.jvm.internal.Intrinsics;

/** Lambda captured in app/callbacks3 (kind: 0–2 lambdas). */
public final class ConversionLambda implements oj1.l_2 {
    public final int kind;

    public ConversionLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object j(Object p1) {
        switch (kind) {
            case 0: {
                c0.r_2 it = (c0.r_2) p1;
                float f = it.a;
                float f2 = it.b;
                // Example: (1.0f, 2.0f) packs to 0x3F800000_40000000; masking the low half keeps a
                // negative second float's sign bits out of the high half.
                long v = ((((long) Float.floatToRawIntBits(f)) << 32) | (Float.floatToRawIntBits(f2) & 4294967295L));
                return new f2.c_2(v);
            }
            case 1: {
                Argument argument = (Argument) p1;
                Intrinsics.checkNotNullParameter(argument, "it");
                argument.value.getClass();
                return Boolean.FALSE;
            }
            default: {
                NotificationPreferencesViewState it = (NotificationPreferencesViewState) p1;
                return NotificationPreferencesViewState.NotificationPreferencesError.instance;
            }
        }
    }

}
