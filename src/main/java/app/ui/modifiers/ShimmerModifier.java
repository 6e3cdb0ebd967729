/*
 * Composed modifier that remembers a size state and animates a progress float between minus and
 * plus twice the stored width. It reads three shimmer colours from the current theme and passes a
 * remembered ShimmerDrawWithContent to androidx.compose.ui.draw.a_2.c. The draw block writes the
 * measured size back into the shared state.
 */
package app.ui.modifiers;

import androidx.compose.ui.Modifier;

import app.callbacks3.n_2;
import app.callbacks3.p0_2;
import app.callbacks3.v0_2;

import com.google.android.gms.internal.ads.sl2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import app.functions2.s1_2;

import app.theme12.ThemeColorsProvider;

public final class ShimmerModifier implements Function3 {
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Modifier modifier = (Modifier) obj;
        n1.j_2 composer = (n1.j_2) obj2;
        composer.O(274520242);
        Object remembered = composer.A();
        n1.j_2.a_2.a composerEmptyKey = n1.j_2.a_2.a;
        if (remembered == composerEmptyKey) {
            // The state starts as f2.f_2(0L), whose high half reads as 0.0f, so the animation
            // range stays at zero until a draw stores a real size.
            remembered = sl2.f(new f2.f_2(0L));
            composer.s(remembered);
        }
        // With a stored width of 300, the range computed next runs from -600 to 600.
        s1_2 sizeState = (s1_2) remembered;
        // Animates between minus and plus twice the width held in the high 32 bits of the size.
        p0_2.a_2 progress = v0_2.a(v0_2.c("ShimmerTransition", composer, 0),
                Float.intBitsToFloat((int) (((f2.f_2) sizeState.getValue()).a >> 32)) * -2,
                2 * Float.intBitsToFloat((int) (((f2.f_2) sizeState.getValue()).a >> 32)),
                n_2.a(n_2.d(1500, 0, null, 6), null, 6), "ShimmerAnimation", composer, 28680, 0);
        long startColor = ThemeColorsProvider.currentColors(composer).shimmerStartColor();
        long middleColor = ThemeColorsProvider.currentColors(composer).shimmerMiddleColor();
        long endColor = ThemeColorsProvider.currentColors(composer).shimmerEndColor();
        // The single | makes every f and N call run. Any changed colour or progress rebuilds the
        // draw block, while sizeState needs no check because it is the same remembered object.
        boolean changed = composer.f(startColor) | composer.f(middleColor) | composer.f(endColor) | composer.N(progress);
        Object rememberedDraw = composer.A();
        if (changed || rememberedDraw == composerEmptyKey) {
            ShimmerDrawWithContent draw = new ShimmerDrawWithContent(startColor, middleColor, endColor, sizeState, progress);
            composer.s(draw);
            rememberedDraw = draw;
        }
        Modifier then = androidx.compose.ui.draw.a_2.c(modifier, (Function1) rememberedDraw);
        composer.I();
        return then;
    }
}
