/*
 * Draws a padded row inside a card scope for a TelnoRaInteractiveBlockState: an optional checkbox,
 * then EmailConfirmScreen.showEmailForm with the secondary action and the content function. The
 * checkbox appears only when shouldShowCheckBox is true, and it reports clicks through an
 * ActionWrapper built around the primary action. Spacing and padding both come from the padding of
 * the ComponentDimens read through LocalComponentDimens. The int argument of r decides whether
 * anything is drawn.
 */
package app.card2;

import com.google.android.gms.internal.ads.le_2;

import ui.layout.lambda.g2_2;
import ui.layout.lambda.i2_2;
import ui.layout.lambda.x_2;

import app.functions2.j_2;
import app.functions2.k2_2;
import app.functions2.n4_2;
import app.functions2.t0_2;

import oj1.l_2;
import oj1.q_2;

import app.theme12.ComponentDimens;
import app.theme12.ComponentDimensDefaults;

import app.checkbox.CheckboxViewState;

import app.product.section.CheckboxKt;

import app.promotion.ui.TelnoRaInteractiveBlockState;

import app.selretec.navigation.ActionWrapper;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.Alignment;

public final class CardWithButtonComposable implements q_2 {
    public final TelnoRaInteractiveBlockState state;
    public final oj1.a_2 onAction;
    public final oj1.a_2 onSecondary;
    public final l_2 content;

    public CardWithButtonComposable(TelnoRaInteractiveBlockState telnoRaInteractiveBlockState, oj1.a_2 function0, oj1.a_2 function02, l_2 function1) {
        this.state = telnoRaInteractiveBlockState;
        this.onAction = function0;
        this.onSecondary = function02;
        this.content = function1;
    }

    @Override
    public final Object r(Object o, Object o1, Object o2) {
        x_2 cardScope = (x_2) o;
        j_2 composer = (j_2) o1;
        int intValue = (Integer) o2;
        Intrinsics.checkNotNullParameter(cardScope, "$this$Card");
        // Drawing is skipped only when bit 4 is set and bit 0 is clear, for example intValue 16.
        // Values such as 0 or 17 draw the row.
        if (composer.q(intValue & 1, (intValue & 0x11) != 16)) {
            t0_2 localDimens = ComponentDimensDefaults.LocalComponentDimens;
            k0.f_2.j_2 rowArrangement = k0.f_2.g(((ComponentDimens) composer.r(localDimens)).getPadding());
            float padding = ((ComponentDimens) composer.r(localDimens)).getPadding();
            androidx.compose.ui.e_2 paddedModifier = androidx.compose.foundation.layout.h_2.f(androidx.compose.ui.e_2.a_2.b, padding);
            i2_2 rowMeasurePolicy = g2_2.a(rowArrangement, Alignment.Companion.getTop(), composer, 0);
            int compoundKeyHash = Long.hashCode(composer.m());
            k2_2 localScope = composer.o();
            androidx.compose.ui.e_2 materializedModifier = androidx.compose.ui.c_2.c(paddedModifier, composer);
            z2.g_2.y0.getClass();
            z2.d0_2.a nodeConstructor = z2.g_2.a_2.b_7;
            // Create or reuse the layout node, then update its policy, locals, key hash and modifier
            if (composer.k() == null) {
                // A null from composer.k() ends the call: le_2.c() runs and throw null raises a
                // NullPointerException.
                le_2.c();
                throw null;
            }
            composer.F();
            if (composer.g()) {
                composer.l(nodeConstructor);
            } else {
                composer.p();
            }
            n4_2.a(rowMeasurePolicy, composer, z2.g_2.a_2.g_4);
            n4_2.a(localScope, composer, z2.g_2.a_2.f_4);
            z2.g_2.a_2.a setCompositeKeyHash = z2.g_2.a_2.j;
            // The setter is called when composer.g() is true or when the key hash differs from the
            // composer.A() value.
            if (composer.g() || !Intrinsics.areEqual(composer.A(), compoundKeyHash)) {
                unnamed.c_2.a(compoundKeyHash, composer, compoundKeyHash, setCompositeKeyHash);
            }
            n4_2.a(materializedModifier, composer, z2.g_2.a_2.d_4);
            TelnoRaInteractiveBlockState blockState = this.state;
            // Each branch passes its own integer key to composer.O, and composer.I() follows both,
            // so the call counts match whether or not the checkbox is drawn.
            if (blockState.shouldShowCheckBox) {
                composer.O(451543764);
                CheckboxViewState checkboxViewState = blockState.checkboxViewState;
                oj1.a_2 function0 = this.onAction;
                boolean changed = composer.N(function0);
                Object rememberedValue = composer.A();
                // The ActionWrapper, built with the int 1 and the primary action, is recreated
                // only when composer.N reports the action changed or composer.A returns the
                // j_2.a_2.a sentinel.
                if (changed || rememberedValue == j_2.a_2.a) {
                    rememberedValue = new ActionWrapper(1, function0);
                    composer.s(rememberedValue);
                }
                CheckboxKt.Checkbox(checkboxViewState, (oj1.a_2) rememberedValue, null, null, null, composer, 0, 28);
            } else {
                composer.O(448634786);
            }
            composer.I();
            // The form receives onSecondary and content but not onAction, which reaches only the
            // checkbox.
            EmailConfirmScreen.showEmailForm(blockState, this.onSecondary, this.content, composer, 0);
            composer.t();
        } else {
            composer.H();
        }
        return Unit.INSTANCE;
    }
}
