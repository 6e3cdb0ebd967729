/*
 * Builds a centered box that shows the swipe_reminder_text string inside an AnimatedVisibility
 * scope. The modifier chain starts with a graphics layer driven by the visible state, adds a
 * background in the theme's background color with a value derived from the medium spacing, then
 * horizontal and vertical padding from the dimension tokens. After F, it calls l with nodeFactory
 * when g is true and p otherwise, then applies the measure policy, locals, hash and modifier with
 * setters from z2.g_2.a_2, adds the text label and calls t.
 */
package app.ui.composables;

import app.defaults3.SpacingKt;
import app.defaults3.SpacingTokens;

import app.label.TextLabelKt;
import app.label.TypographyStyle;

import app.providers.DimensionTokens;
import app.providers.DimensionTokensKt;

import app.transition.suppliers.AppTheme;

import com.google.android.gms.internal.ads.ac_2;
import com.google.android.gms.internal.ads.le_2;

import app.functions2.i4_2;
import app.functions2.k2_2;
import app.functions2.n4_2;

import z2.d0_2$a;
import z2.g_2$a_2$a;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.Alignment;

public final class SwipeReminderContent implements oj1.q_2 {
    public final i4_2 visibleState;

    public SwipeReminderContent(c0.p0_2.a_2 visibleState) {
        this.visibleState = visibleState;
    }

    @Override
    public final Object r(Object scopeArg, Object composerArg, Object changedArg) {
        b0.e0_2 scope = (b0.e0_2) scopeArg;
        n1.j_2 composer = (n1.j_2) composerArg;
        ((Integer) changedArg).getClass();
        Intrinsics.checkNotNullParameter(scope, "$this$AnimatedVisibility");
        i4_2 state = this.visibleState;
        // The GraphicsLayerLambda is rebuilt and stored with s only when N reports a change in the
        // state or A yields n1.j_2.a_2.a; otherwise the stored instance is reused.
        boolean stateChanged = composer.N(state);
        Object layerBlock = composer.A();
        if (stateChanged || layerBlock == n1.j_2.a_2.a) {
            layerBlock = new GraphicsLayerLambda(0, state);
            composer.s(layerBlock);
        }
        oj1.l_2 layerFunction = (oj1.l_2) layerBlock;
        androidx.compose.ui.e_2.a_2 modifierCompanion = androidx.compose.ui.e_2.a_2.b;
        androidx.compose.ui.e_2 layered = androidx.compose.ui.graphics.a_2.a(modifierCompanion, layerFunction);
        androidx.compose.ui.e_2 background = androidx.compose.foundation.a_2.b(layered, AppTheme.colors(composer).backgroundColor(), s0.g_2.a(((SpacingTokens) composer.r(SpacingKt.LocalSpacing)).getSpacingMedium()));
        n1.t0_2 dimensionsLocal = DimensionTokensKt.LocalDimensionTokens;
        androidx.compose.ui.e_2 padded = androidx.compose.foundation.layout.h_2.g(background, ((DimensionTokens) composer.r(dimensionsLocal)).paddingHorizontal(), ((DimensionTokens) composer.r(dimensionsLocal)).paddingVertical());
        x2.c0_2 measurePolicy = k0.k_2.d(Alignment.Companion.getCenter(), false);
        int hashCode = Long.hashCode(composer.m());
        k2_2 locals = composer.o();
        androidx.compose.ui.e_2 materialized = androidx.compose.ui.c_2.c(padded, composer);
        z2.g_2.y0.getClass();
        d0_2$a nodeFactory = z2.g_2.a_2.b_7;
        // If k returns null the code calls le_2.c and then throw null, which raises
        // NullPointerException, so nothing below runs.
        if (composer.k() == null) {
            le_2.c();
            throw null;
        }
        composer.F();
        if (composer.g()) {
            composer.l(nodeFactory);
        } else {
            composer.p();
        }
        n4_2.a(measurePolicy, composer, z2.g_2.a_2.g_4);
        n4_2.a(locals, composer, z2.g_2.a_2.f_4);
        g_2$a_2$a setHash = z2.g_2.a_2.j;
        // The hash setter runs when g is true or when A no longer yields the current hash, so an
        // unchanged hash skips it.
        if (composer.g() || !Intrinsics.areEqual(composer.A(), Integer.valueOf(hashCode))) {
            unnamed.c_2.a(hashCode, composer, hashCode, setHash);
        }
        n4_2.a(materialized, composer, z2.g_2.a_2.d_4);
        // The label text is read from resources on every run, and it is the only child added
        // between the setup above and t.
        TextLabelKt.VariantTextLabel(ac_2.c(composer, eu.telmetix.shop.R.string.swipe_reminder_text), TypographyStyle.BodyStyle.INSTANCE, null, 0L, 0L, null, null, 0L, 0, false, 0L, null, 0, 0, composer, 0, 0, 65532);
        composer.t();
        return Unit.INSTANCE;
    }
}
