/*
 * Builds a confirm area as composable content: a column holding one row, followed by a spacer
 * whose height is derived from the window insets and density. The row holds a primary, enabled
 * button labelled from collection_confirm_button. The column and the row are set up by the same
 * steps in the same order, and they share nodeFactory and the four setters for measure policy,
 * locals, key hash and modifier. The button's click action is an ActionEventLambda over onEvent
 * and content, which is stored in the composer and reused until either of them changes.
 */
package app.secondchance.ui2;

import app.button.Button;
import app.button.ButtonVariant;

import com.google.android.gms.internal.ads.ac_2;
import com.google.android.gms.internal.ads.le_2;
import com.google.android.gms.internal.ads.qx2;

import button.colors.ControlState;

import textutil.s0_2;

import app.insurance3.ActionEventLambda;

import ui.layout.lambda.g2_2;
import ui.layout.lambda.i2_2;
import ui.layout.lambda.s2_2;
import ui.layout.lambda.u_2;
import ui.layout.lambda.w_2;

import app.functions2.k2_2;
import app.functions2.n4_2;

import oj1.p_2;

import app.secondchance4.ProductLoadState;

import app.providers.SpacingTokens;
import tokens.SpacingTokensKt;

import z2.d0_2$a;
import z2.g_2$a_2$a;
import z2.g_2$a_2$d;
import z2.g_2$a_2$e;
import z2.g_2$a_2$f;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.Alignment;

public final class ConfirmButtonContent implements p_2 {
    public final s2_2 windowInsets;
    public final y3.d_2 density;
    public final oj1.l_2 onEvent;
    public final ProductLoadState.Content content;

    public ConfirmButtonContent(k0.c_2 windowInsets, y3.d_2 density, oj1.l_2 onEvent, ProductLoadState.Content content) {
        this.windowInsets = windowInsets;
        this.density = density;
        this.onEvent = onEvent;
        this.content = content;
    }

    @Override
    public final Object v(Object composerArg, Object changedArg) {
        n1.j_2 composer = (n1.j_2) composerArg;
        int intValue = (Integer) changedArg;
        // The second argument is false only when the low two bits of the changed mask are exactly
        // 2 (for example, mask 2 or 6); composer.q also receives bit 0.
        if (composer.q(intValue & 1, (intValue & 3) != 2)) {
            w_2 columnPolicy = u_2.a(k0.f_2.c, Alignment.Companion.getStart(), composer, 0);
            // The long from composer.m() is folded to an int and compared with composer.A() below,
            // so the key hash setter runs only when g() is true or the stored value differs.
            int hashCode = Long.hashCode(composer.m());
            k2_2 columnLocals = composer.o();
            androidx.compose.ui.e_2.a_2 modifierCompanion = androidx.compose.ui.e_2.a_2.b;
            androidx.compose.ui.e_2 columnModifier = androidx.compose.ui.c_2.c(modifierCompanion, composer);
            z2.g_2.y0.getClass();
            d0_2$a nodeFactory = z2.g_2.a_2.b_7;
            // If composer.k() returns null, le_2.c() is called and then throw null raises a
            // NullPointerException, so no node setup follows.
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
            g_2$a_2$d setMeasurePolicy = z2.g_2.a_2.g_4;
            // Setters are applied in a fixed order: measure policy, locals, key hash, then
            // modifier. The row below repeats this order with the same setter objects.
            n4_2.a(columnPolicy, composer, setMeasurePolicy);
            g_2$a_2$f setLocals = z2.g_2.a_2.f_4;
            n4_2.a(columnLocals, composer, setLocals);
            g_2$a_2$a setKeyHash = z2.g_2.a_2.j;
            if (composer.g() || !Intrinsics.areEqual(composer.A(), hashCode)) {
                unnamed.c_2.a(hashCode, composer, hashCode, setKeyHash);
            }
            g_2$a_2$e setModifier = z2.g_2.a_2.d_4;
            n4_2.a(columnModifier, composer, setModifier);
            // The row modifier applies j_2.c with fraction 1.0F, then h_2.f with the
            // contentPadding of the SpacingTokens read from LocalSpacingTokens.
            androidx.compose.ui.e_2 rowModifier = androidx.compose.foundation.layout.h_2.f(androidx.compose.foundation.layout.j_2.c(modifierCompanion,
                    1.0F), ((SpacingTokens) composer.r(SpacingTokensKt.LocalSpacingTokens)).contentPadding());
            // The row uses k0.f_2.a with top alignment, where the column used k0.f_2.c with start
            // alignment.
            i2_2 rowPolicy = g2_2.a(k0.f_2.a, Alignment.Companion.getTop(), composer, 0);
            int rowHashCode = Long.hashCode(composer.m());
            k2_2 rowLocals = composer.o();
            androidx.compose.ui.e_2 rowMaterialized = androidx.compose.ui.c_2.c(rowModifier, composer);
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
            n4_2.a(rowPolicy, composer, setMeasurePolicy);
            n4_2.a(rowLocals, composer, setLocals);
            if (composer.g() || !Intrinsics.areEqual(composer.A(), rowHashCode)) {
                unnamed.c_2.a(rowHashCode, composer, rowHashCode, setKeyHash);
            }
            n4_2.a(rowMaterialized, composer, setModifier);
            String label = ac_2.c(composer, eu.telmetix.shop.R.string.collection_confirm_button);
            ControlState controlState = ControlState.ENABLED;
            ButtonVariant buttonVariant = ButtonVariant.PRIMARY;
            androidx.compose.ui.e_2 buttonModifier = androidx.compose.foundation.layout.j_2.c(modifierCompanion, 1.0F);
            oj1.l_2 onEvent = this.onEvent;
            // The non-short-circuit | makes both composer.N(onEvent) and composer.C(content) run
            // on every pass, even when the first already reports a change.
            boolean changed = composer.N(onEvent);
            ProductLoadState.Content content = this.content;
            boolean changedAny = changed | composer.C(content);
            Object remembered = composer.A();
            // A new ActionEventLambda is built and stored through composer.s only when a key
            // changed or the slot holds the marker n1.j_2.a_2.a; otherwise the stored instance
            // goes to the button again.
            if (changedAny || remembered == n1.j_2.a_2.a) {
                remembered = new ActionEventLambda(onEvent, content, 1);
                composer.s(remembered);
            }
            Button.ButtonWithLabel(label, buttonVariant, (oj1.a_2) remembered, buttonModifier, controlState, null, composer, 27696, 32);
            // This first t() follows the row's setup, so the spacer below comes after the row and
            // before the column's closing t().
            composer.t();
            // Bottom spacer sized to the window insets
            s0_2.a(androidx.compose.foundation.layout.j_2.d(modifierCompanion, qx2.a(composer, windowInsets.c(density))), composer);
            composer.t();
        } else {
            composer.H();
        }
        return Unit.INSTANCE;
    }
}
