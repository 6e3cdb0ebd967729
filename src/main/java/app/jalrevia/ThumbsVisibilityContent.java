/*
 * Renders, inside an AnimatedVisibility scope, a top-aligned row with the thumbs-up icon followed
 * by the thumbs-down icon. Each icon is sized from the theme's iconSize, given its own alpha value
 * through d2.p_2.f, and made clickable with its own callback. FeedbackAnimatedContent builds this
 * object from its own four fields.
 */
package app.jalrevia;

import app.codec.util.e0_2;

import com.google.android.gms.internal.ads.le_2;

import app.providers.SpacingTokens;

import icons.DrawableIconKt;

import ui.layout.lambda.g2_2;
import ui.layout.lambda.i2_2;

import app.ui.modifiers.ModifiersKt;

import app.functions2.i4_2;
import app.functions2.k2_2;
import app.functions2.n4_2;
import app.functions2.t0_2;

import app.theme6.StyleDefaults;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.Alignment;

public final class ThumbsVisibilityContent implements oj1.q_2 {
    public final oj1.a_2 onThumbsUp;
    public final oj1.a_2 onThumbsDown;
    public final i4_2 thumbsUpAlpha;
    public final i4_2 thumbsDownAlpha;

    public ThumbsVisibilityContent(oj1.a_2 onThumbsUp, oj1.a_2 onThumbsDown, i4_2 thumbsUpAlpha, i4_2 thumbsDownAlpha) {
        this.onThumbsUp = onThumbsUp;
        this.onThumbsDown = onThumbsDown;
        this.thumbsUpAlpha = thumbsUpAlpha;
        this.thumbsDownAlpha = thumbsDownAlpha;
    }

    @Override
    public final Object r(Object o, Object o1, Object o2) {
        e0_2 animatedVisibility = (e0_2) o;
        n1.j_2 composer = (n1.j_2) o1;
        ((Integer) o2).getClass();
        // The scope is checked for null but is not used further, and the Integer argument is only
        // checked by getClass above.
        Intrinsics.checkNotNullParameter(animatedVisibility, "$this$AnimatedVisibility");
        k0.f_2.e_2 arrangement = k0.f_2.a;
        i2_2 rowPolicy = g2_2.a(k0.f_2.g(SpacingTokens.current(composer).getRowSpacing()), Alignment.Companion.getTop(), composer, 0);
        int hashCode = Long.hashCode(composer.m());
        k2_2 localMap = composer.o();
        androidx.compose.ui.e_2.a_2 modifier = androidx.compose.ui.e_2.a_2.b;
        androidx.compose.ui.e_2 materialized = androidx.compose.ui.c_2.c(modifier, composer);
        z2.g_2.y0.getClass();
        z2.d0_2.a constructor = z2.g_2.a_2.b_7;
        // If k returns null, le_2.c is called and throw null follows, so neither F nor either icon
        // runs.
        if (composer.k() == null) {
            le_2.c();
            throw null;
        }
        composer.F();
        if (composer.g()) {
            composer.l(constructor);
        } else {
            composer.p();
        }
        n4_2.a(rowPolicy, composer, z2.g_2.a_2.g_4);
        n4_2.a(localMap, composer, z2.g_2.a_2.f_4);
        z2.g_2.a_2.a setHash = z2.g_2.a_2.j;
        if (composer.g() || !Intrinsics.areEqual(composer.A(), hashCode)) {
            unnamed.c_2.a(hashCode, composer, hashCode, setHash);
        }
        n4_2.a(materialized, composer, z2.g_2.a_2.d_4);
        t0_2 localTheme = StyleDefaults.localTheme;
        // The modifier chain is size first, then alpha, then clickable with the literal true. The
        // alpha is read from thumbsUpAlpha on every run of r, and it must be a Number.
        DrawableIconKt.DrawableIcon(eu.telmetix.shop.R.drawable.ic_thumbs_up,
                ModifiersKt.clickable(d2.p_2.f(androidx.compose.foundation.layout.j_2.k(modifier,
                ((StyleDefaults.Theme) composer.r(localTheme)).iconSize),
                ((Number) thumbsUpAlpha.getValue()).floatValue()), true, onThumbsUp), null, composer, 0, 4);
        // The thumbs-down icon repeats the same chain with thumbsDownAlpha and onThumbsDown, so
        // the two icons can show different alphas.
        DrawableIconKt.DrawableIcon(eu.telmetix.shop.R.drawable.ic_thumbs_down,
                ModifiersKt.clickable(d2.p_2.f(androidx.compose.foundation.layout.j_2.k(modifier,
                ((StyleDefaults.Theme) composer.r(localTheme)).iconSize),
                ((Number) thumbsDownAlpha.getValue()).floatValue()), true, onThumbsDown), null, composer, 0, 4);
        // Pairs with the single F call above, and both icons are emitted between the two.
        composer.t();
        return Unit.INSTANCE;
    }
}
