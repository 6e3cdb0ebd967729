/*
 * Renders the body of an animated-visibility block for a feedback question. When model is null, it
 * emits only a keyed empty branch. Otherwise it builds a layout node through composer, adds a
 * spacer sized from the local vertical spacing, and shows FeedbackButtons.ThumbsButtons. Button
 * clicks go through a remembered IntentDispatchLambda with switchId 0, which forwards each
 * FeedbackIntent to onClick as TipsIntent.OnBinaryForwarded. The composer belongs to the caller,
 * and both branches end at the same composer.I call.
 */
package app.ui.composables;

import com.google.android.gms.internal.ads.le_2;

import dimensions.DimensionLocals;
import dimensions.Dimensions;

import feedback.FeedbackState;

import feedbackui.FeedbackButtons;

import app.functions2.k2_2;
import app.functions2.n4_2;

import z2.d0_2$a;
import z2.g_2$a_2$a;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.Alignment;

public final class AnimatedVisibilityContent implements oj1.q_2 {
    public final FeedbackState.Question model;
    public final oj1.l_2 onClick;

    public AnimatedVisibilityContent(FeedbackState.Question model, oj1.l_2 onClick) {
        this.model = model;
        this.onClick = onClick;
    }

    @Override // oj1.q_2
    public final Object r(Object obj, Object obj2, Object obj3) {
        b0.e0_2 animatedVisibilityScope = (b0.e0_2) obj;
        n1.j_2 composer = (n1.j_2) obj2;
        ((Integer) obj3).getClass();
        Intrinsics.checkNotNullParameter(animatedVisibilityScope, "$this$AnimatedVisibility");
        FeedbackState.Question question = this.model;
        if (question == null) {
            // The null and non-null branches pass keys to composer.O that differ by one, so each
            // branch reports its own key.
            composer.O(-1984900922);
        } else {
            composer.O(-1984900921);
            k0.w_2 measurePolicy = k0.u_2.a(k0.f_2.c, Alignment.Companion.getStart(), composer, 0);
            int hashCode = Long.hashCode(composer.m());
            k2_2 localMap = composer.o();
            androidx.compose.ui.e_2.a_2 modifierCompanion = androidx.compose.ui.e_2.a_2.b;
            androidx.compose.ui.e_2 modifier = androidx.compose.ui.c_2.c(modifierCompanion, composer);
            z2.g_2.y0.getClass();
            d0_2$a nodeFactory = z2.g_2.a_2.b_7;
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
            n4_2.a(localMap, composer, z2.g_2.a_2.f_4);
            g_2$a_2$a setHashCode = z2.g_2.a_2.j;
            // unnamed.c_2.a runs when composer.g() is true or when the stored value read by
            // composer.A() differs from hashCode; otherwise nothing is written.
            if (composer.g() || !Intrinsics.areEqual(composer.A(), hashCode)) {
                unnamed.c_2.a(hashCode, composer, hashCode, setHashCode);
            }
            n4_2.a(modifier, composer, z2.g_2.a_2.d_4);
            eh.s0_2.a(androidx.compose.foundation.layout.j_2.d(modifierCompanion, ((Dimensions) composer.r(DimensionLocals.LocalDimensions)).getVerticalSpacing()), composer);
            oj1.l_2 onClick = this.onClick;
            // The lambda is rebuilt only when composer.N reports onClick as changed or when the
            // stored value is still the n1.j_2.a_2.a sentinel. Otherwise the stored instance is
            // reused, so ThumbsButtons receives the same object across calls.
            boolean changed = composer.N(onClick);
            Object remembered = composer.A();
            if (changed || remembered == n1.j_2.a_2.a) {
                remembered = new IntentDispatchLambda(onClick, 0);
                composer.s(remembered);
            }
            FeedbackButtons.ThumbsButtons(question, (oj1.l_2) remembered, null, composer, 0, 4);
            composer.t();
        }
        composer.I();
        return Unit.INSTANCE;
    }
}
