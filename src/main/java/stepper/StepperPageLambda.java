/*
 * Serves two unrelated three-argument callbacks chosen by mode. Mode 0 is a layout step: it
 * obtains a placeable from the measurable with the incoming constraints, reports that placeable's
 * width to a stored callback, and returns a layout of the placeable's own width and height whose
 * placement is delegated to a PlacementLambda. Any other mode composes a column from the stored
 * notice, emitting a section-spaced element followed by the notice text in the body typography.
 */
package stepper;

import app.functional.c0_2;

import androidx.compose.ui.layout.w_2;

import app.codec.util.e0_2;

import com.google.android.gms.internal.ads.le_2;

import textutil.s0_2;

import app.ui.generated.hb_2;

import ui.layout.lambda.u_2;

import app.functions2.k2_2;
import app.functions2.n4_2;

import notice.NoticeState;

import placement.PlacementLambda;

import theme.Spacing;
import theme.SpacingLocals;
import theme.Typography;
import theme.TypographyLocals;

import x2.b0_2;

import z2.d0_2$a;
import z2.g_2$a_2$a;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.Alignment;

public final class StepperPageLambda implements oj1.q_2 {

    /**
     * 0 selects the layout branch and every other value the notice branch, so payload must be an
     * l_2 callback for 0 and a NoticeState otherwise.
     */
    public final int mode;
    public final Object payload;

    public StepperPageLambda(int mode, Object payload) {
        this.mode = mode;
        this.payload = payload;
    }

    @Override
    public final Object r(Object first, Object second, Object third) {
        switch (this.mode) {
            case 0: {
                oj1.l_2 onWidthMeasured = (oj1.l_2) this.payload;
                androidx.compose.ui.layout.q_2 layoutScope = (androidx.compose.ui.layout.q_2) first;
                b0_2 measurable = (b0_2) second;
                y3.b_2 constraints = (y3.b_2) third;
                Intrinsics.checkNotNullParameter(layoutScope, "$this$layout");
                Intrinsics.checkNotNullParameter(measurable, "measurable");
                w_2 placeable = measurable.X(constraints.a);
                // The callback receives the same a_6 value then used as the layout width, so it
                // sees the width on every call of r.
                onWidthMeasured.j(placeable.a_6);
                int width = placeable.a_6;
                int height = placeable.b;
                PlacementLambda placementLambda = new PlacementLambda(1, placeable);
                return layoutScope.P(width, height, c0_2.a, placementLambda);
            }
            default: {
                NoticeState notice = (NoticeState) this.payload;
                e0_2 visibilityScope = (e0_2) first;
                n1.j_2 composer = (n1.j_2) second;
                ((Integer) third).getClass();
                Intrinsics.checkNotNullParameter(visibilityScope, "$this$AnimatedVisibility");
                androidx.compose.ui.e_2.a_2 modifierCompanion = androidx.compose.ui.e_2.a_2.b;
                androidx.compose.ui.e_2 fillModifier = androidx.compose.foundation.layout.j_2.c(modifierCompanion, 1.0F);
                k0.w_2 columnPolicy = u_2.a(k0.f_2.c, Alignment.Companion.getStart(), composer, 0);
                // Long.hashCode folds the two halves together, so 0x0000000500000003 gives 5 ^ 3 =
                // 6.
                int hashCode = Long.hashCode(composer.m());
                k2_2 localMap = composer.o();
                androidx.compose.ui.e_2 materializedModifier = androidx.compose.ui.c_2.c(fillModifier, composer);
                z2.g_2.y0.getClass();
                d0_2$a nodeFactory = z2.g_2.a_2.b_7;
                // A null from composer.k() ends the branch: after le_2.c() the throw null raises
                // NullPointerException.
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
                n4_2.a(columnPolicy, composer, z2.g_2.a_2.g_4);
                n4_2.a(localMap, composer, z2.g_2.a_2.f_4);
                g_2$a_2$a setHash = z2.g_2.a_2.j;
                // The hash goes to unnamed.c_2.a only when composer.g() is true or composer.A()
                // holds a different value, so an unchanged hash skips the write.
                if (composer.g() || !Intrinsics.areEqual(composer.A(), hashCode)) {
                    unnamed.c_2.a(hashCode, composer, hashCode, setHash);
                }
                n4_2.a(materializedModifier, composer, z2.g_2.a_2.d_4);
                s0_2.a(androidx.compose.foundation.layout.j_2.d(modifierCompanion, ((Spacing) composer.r(SpacingLocals.LocalSpacing)).sectionSpacing()), composer);
                // The text comes from the notice captured at construction, while the style is read
                // from the typography local on each call.
                hb_2.b(0, 0, 0, 0, 0, 65534, 0L, 0L, 0L, 0L, null, notice.text, ((Typography) composer.r(TypographyLocals.LocalTypography)).body(composer), composer, null,
                        null, false);
                composer.t();
                return Unit.INSTANCE;
            }
        }
    }
}
