/*
 * Draws a FactSlogan for the stored FactSloganData inside a container. The container's modifier
 * comes from the theme's large spacing, and its layout policy comes from k0.k_2.d with top-start
 * alignment. All drawing happens in v, and only when this$0.q accepts the flags; otherwise
 * this$0.H is called and nothing is built.
 */
package app.compose8;

import com.google.android.gms.internal.ads.le_2;

import androidx.compose.ui.Modifier;
import app.ui.facts.FactSloganComposables;
import app.factslogan.FactSloganData;
import app.functions2.k2_2;
import app.functions2.n4_2;
import app.theme12.ComponentDimens;
import app.theme12.ComponentDimensDefaults;
import z2.d0_2$a;
import z2.g_2$a_2$a;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.Alignment;

public final class ComposeContentRenderer implements oj1.p_2 {
    public final FactSloganData factSloganData;

    public ComposeContentRenderer(FactSloganData factSloganData) {
        this.factSloganData = factSloganData;
    }

    @Override
    public final Object v(Object arg1, Object arg2) {
        n1.j_2 this$0 = (n1.j_2)arg1;
        int i = ((Number)arg2).intValue();
        // b is false only when the low two bits of i equal 2: i = 2 gives false, while i = 0, 1 or
        // 3 give true.
        boolean b = (i & 3) != 2;
        int i2 = 1;
        if (this$0.q(i2 & i, b)) {
            ComponentDimens componentDimens = (ComponentDimens)this$0.r(ComponentDimensDefaults.LocalComponentDimens);
            float f = componentDimens.getSpacingLarge();
            Modifier modifier = androidx.compose.foundation.layout.h_2.f(Modifier.Companion.b, f);
            x2.c0_2 boxMeasurePolicy = k0.k_2.d(Alignment.Companion.getTopStart(), false);
            long l = this$0.m();
            int i3 = Long.hashCode(l);
            k2_2 o = this$0.o();
            Modifier ctxComposed = androidx.compose.ui.c_2.c(modifier, this$0);
            d0_2$a content = z2.g_2.a_2.b_7;
            // The container steps run in a fixed order: F, then l or p depending on g, then the
            // policy, o and modifier setters, and finally t after the slogan. The slogan is
            // therefore emitted between F and t.
            if (this$0.k() != null) {
                this$0.F();
                if (this$0.g()) {
                    this$0.l(content);
                } else {
                    this$0.p();
                }
                n4_2.a(boxMeasurePolicy, this$0, z2.g_2.a_2.g_4);
                n4_2.a(o, this$0, z2.g_2.a_2.f_4);
                g_2$a_2$a composeSetter = z2.g_2.a_2.j;
                // The hash is written when g is true or when the value stored in A differs from
                // it. For example, a stored 17 and a new hash of 17 with g false skip the write.
                if (this$0.g() || !Intrinsics.areEqual(this$0.A(), i3)) {
                    unnamed.c_2.a(i3, this$0, i3, composeSetter);
                }
                n4_2.a(ctxComposed, this$0, z2.g_2.a_2.d_4);
                int i5 = 392;
                FactSloganComposables.FactSlogan(this.factSloganData, null, true, this$0, i5, 2);
                this$0.t();
            } else {
                le_2.c();
                throw null;
            }
        } else {
            this$0.H();
        }
        return Unit.INSTANCE;
    }
}
