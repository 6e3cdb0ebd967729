/*
 * Chooses between two behaviours by classId. With 0 it composes an outer block from fillWidth that
 * holds the title, resolved from the view state, with weight 1. When customersBefore is present,
 * the block also holds a spacing element and a nested weight-1 block with a label string and the
 * count in strong style. Any other id calls a() on the target. Both blocks repeat one emission
 * sequence: check k(), call F, then l with the shared factory or p, apply the measure policy,
 * composition local map, key hash and modifier through their setters, emit the children, and end
 * with t.
 */
package app.ticket;

import androidx.compose.foundation.layout.LayoutWeightElement;

import app.design.text.DesignTextKt;
import app.design.text.DesignTextStyle;
import app.theme12.ComponentDimens;
import app.theme12.ComponentDimensDefaults;
import app.ui.resolve.TextViewStateResolver;
import app.ui.state2.TextViewState;

import com.google.android.gms.internal.ads.ac_2;
import com.google.android.gms.internal.ads.le_2;

import textutil.s0_2;

import eu.telmetix.shop.R;

import ui.layout.lambda.g2_2;
import ui.layout.lambda.i2_2;
import ui.layout.lambda.o_2;
import ui.layout.lambda.u_2;
import ui.layout.lambda.w_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import app.functions2.k2_2;
import app.functions2.n4_2;

import z2.d0_2$a;
import z2.g_2$a_2$a;
import z2.g_2$a_2$d;
import z2.g_2$a_2$e;
import z2.g_2$a_2$f;
import androidx.compose.ui.Alignment;

public final class TicketContainerLambda implements Function3 {
    public final int classId;
    /**
     * Holds a TicketViewState for id 0 and an fn1.g_2 otherwise, so a mismatch fails the cast in
     * invoke.
     */
    public final Object target;

    public TicketContainerLambda(int classId, Object target) {
        this.classId = classId;
        this.target = target;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object obj) {
        switch (this.classId) {
            case 0: {
                TicketViewState viewState = (TicketViewState) this.target;
                o_2 TicketContainer = (o_2) p0;
                n1.j_2 $composer = (n1.j_2) p1;
                int $dirty = (Integer) obj;
                Intrinsics.checkNotNullParameter(TicketContainer, "$this$TicketContainer");
                // Unlike CloseButtonLambda, this branch does not consult the receiver for the
                // flags. The second argument to q is false only when the bits under mask 17 equal
                // 16; with a $dirty of 16, only H runs.
                if ($composer.q($dirty & 1, ($dirty & 17) != 16)) {
                    androidx.compose.ui.e_2.a_2 companion = androidx.compose.ui.e_2.a_2.b;
                    androidx.compose.ui.e_2 fillWidth = androidx.compose.foundation.layout.j_2.c(companion, 1.0f);
                    i2_2 measurePolicy = g2_2.a(k0.f_2.a, Alignment.Companion.getTop(), $composer, 0);
                    // Long.hashCode folds the 64-bit value into an int by XOR-ing its two halves,
                    // so 0x100000002 gives 1 ^ 2 = 3. That int is compared against A() below.
                    int compoundKeyHashCode = Long.hashCode($composer.m());
                    k2_2 currentCompositionLocalMap = $composer.o();
                    androidx.compose.ui.e_2 modifier = androidx.compose.ui.c_2.c(fillWidth, $composer);
                    d0_2$a factory$iv = z2.g_2.a_2.b_7;
                    // If k() returns null, le_2.c() runs, and if that returns, the throw null
                    // raises NullPointerException, so nothing below runs.
                    if ($composer.k() == null) {
                        le_2.c();
                        throw null;
                    }
                    $composer.F();
                    if ($composer.g()) {
                        $composer.l(factory$iv);
                    } else {
                        $composer.p();
                    }
                    g_2$a_2$d setMeasurePolicy = z2.g_2.a_2.g_4;
                    n4_2.a(measurePolicy, $composer, setMeasurePolicy);
                    g_2$a_2$f setCompositionLocalMap = z2.g_2.a_2.f_4;
                    n4_2.a(currentCompositionLocalMap, $composer, setCompositionLocalMap);
                    g_2$a_2$a setCompositeKeyHash = z2.g_2.a_2.j;
                    // The key hash setter runs only when g() is true or A() differs from the
                    // computed hash; an unchanged hash skips it.
                    if ($composer.g() || !Intrinsics.areEqual($composer.A(), compoundKeyHashCode)) {
                        unnamed.c_2.a(compoundKeyHashCode, $composer, compoundKeyHashCode, setCompositeKeyHash);
                    }
                    g_2$a_2$e updateModifier = z2.g_2.a_2.d_4;
                    n4_2.a(modifier, $composer, updateModifier);
                    k3.c_2 title = TextViewStateResolver.resolve(new TextViewState.Plain(viewState.title), $composer, 8);
                    DesignTextStyle.Regular regularStyle = DesignTextStyle.Regular.INSTANCE;
                    // With the constant weight 1.0F this check always passes and the clamp to
                    // Float.MAX_VALUE leaves the value at 1.0, so the error call is never made.
                    if (!(1.0F > 0.0)) {
                        l0.a_2.a("invalid weight; must be greater than zero");
                    }
                    LayoutWeightElement weightModifier = new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE
                            : 1.0F, true);
                    float weight = 1.0F;
                    // The title and the customers block below both carry a LayoutWeightElement of
                    // 1 with fill set to true.
                    DesignTextKt.AnnotatedText(title, regularStyle, weightModifier, 0L, 0L, null, null, 0L, 0, false, 0L, null, 0, 0, $composer, 0, 0, 65528);
                    String customersBefore = viewState.customersBefore;
                    // With no customersBefore, the group opens with one key and closes at once. A
                    // present value uses the next key and emits the spacing, the nested block and
                    // two texts before I.
                    if (customersBefore == null) {
                        $composer.O(-1645732019);
                        $composer.I();
                    } else {
                        $composer.O(-1645732018);
                        // s0_2.a receives a modifier built from contentSpacing in
                        // LocalComponentDimens.
                        s0_2.a(androidx.compose.foundation.layout.j_2.o(companion, ((ComponentDimens) $composer.r(ComponentDimensDefaults.LocalComponentDimens)).getContentSpacing()), $composer);
                        if (!(1.0F > 0.0)) {
                            l0.a_2.a("invalid weight; must be greater than zero");
                        }
                        LayoutWeightElement weightModifier2 = new LayoutWeightElement(1.0F > Float.MAX_VALUE
                                ? Float.MAX_VALUE : weight, true);
                        // The nested block uses u_2.a with k0.f_2.c and Start alignment, where the
                        // outer one used g2_2.a with Top. It reuses the outer factory and setters.
                        w_2 measurePolicy2 = u_2.a(k0.f_2.c, Alignment.Companion.getStart(), $composer, 0);
                        int compoundKeyHashCode2 = Long.hashCode($composer.m());
                        k2_2 currentCompositionLocalMap2 = $composer.o();
                        androidx.compose.ui.e_2 modifier2 = androidx.compose.ui.c_2.c(weightModifier2, $composer);
                        if ($composer.k() == null) {
                            le_2.c();
                            throw null;
                        }
                        $composer.F();
                        if ($composer.g()) {
                            $composer.l(factory$iv);
                        } else {
                            $composer.p();
                        }
                        n4_2.a(measurePolicy2, $composer, setMeasurePolicy);
                        n4_2.a(currentCompositionLocalMap2, $composer, setCompositionLocalMap);
                        if ($composer.g() || !Intrinsics.areEqual($composer.A(), compoundKeyHashCode2)) {
                            unnamed.c_2.a(compoundKeyHashCode2, $composer, compoundKeyHashCode2, setCompositeKeyHash);
                        }
                        n4_2.a(modifier2, $composer, updateModifier);
                        // The label comes from a string resource in regular style, followed by the
                        // customersBefore value in strong style.
                        DesignTextKt.Text(ac_2.c($composer, R.string.quincy_visit_confirmation_customers_before),
                                regularStyle, null, 0L, 0L, null, null, 0L, 0, false, 0L, null, 0, 0, $composer, 0, 0, 65532);
                        DesignTextKt.Text(customersBefore, DesignTextStyle.Strong.INSTANCE, null, 0L, 0L, null, null, 0L, 0, false, 0L, null, 0, 0, $composer, 0, 0,
                                65532);
                        $composer.t();
                        $composer.I();
                    }
                    $composer.t();
                } else {
                    $composer.H();
                }
                return Unit.INSTANCE;
            }
            default:
                ((fn1.g_2) this.target).a();
                return Unit.INSTANCE;
        }
    }
}
