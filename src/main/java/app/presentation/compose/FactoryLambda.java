/*
 * Variant 0 creates a TextBlockView for the given Context, which is how ScreenLambda variant 0
 * uses it as its factory. Any other variant writes a fixed series of angle and time pairs into the
 * c0.x0_2.b_2 config it receives.
 */
package app.presentation.compose;

import android.content.Context;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class FactoryLambda implements Function1 {
    public final int variant;

    public FactoryLambda(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (variant) {
            case 0:
                {
                    Context context = (Context) p1;
                    Intrinsics.checkNotNullParameter(context, "context");
                    return new TextBlockView(context);
                }
            default:
                {
                    // Full turn in quarter steps, each angle held before the next one starts.
                    c0.x0_2.b_2 config = (c0.x0_2.b_2) p1;
                    // 6000 equals the second value of the last pair. Going from 0 to the first
                    // pair is a gap of 300. After that, consecutive pairs alternate between a gap
                    // of 1200 at the same angle (1800 to 3000 at 180) and a gap of 300 to the next
                    // angle (1500 at 90 to 1800 at 180).
                    config.a = 6000;
                    Float quarter = 90.0F;
                    config.a(quarter, 300).b = m1.m_2.b;
                    config.a(quarter, 1500);
                    Float half = 180.0F;
                    config.a(half, 1800);
                    config.a(half, 3000);
                    Float threeQuarters = 270.0F;
                    config.a(threeQuarters, 3300);
                    config.a(threeQuarters, 4500);
                    Float full = 360.0F;
                    config.a(full, 4800);
                    config.a(full, 6000);
                    return Unit.INSTANCE;
                }
        }
    }
}
