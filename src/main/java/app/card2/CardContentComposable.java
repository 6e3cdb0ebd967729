/*
 * Draws a padded row inside a card scope: a checkbox from the PricesInteractiveBlockState,
 * followed by PromotionScreen.showPromotion for the same state. r receives the card scope, a
 * composer and an int of bits. The scope is only null-checked, the composer drives every step, and
 * the int decides whether the row is drawn or the else branch runs. The row's spacing and its
 * padding both come from the padding value of the ComponentDimens read through
 * LocalComponentDimens.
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

import oj1.q_2;

import app.theme12.ComponentDimens;
import app.theme12.ComponentDimensDefaults;

import app.promotion.ui.PricesInteractiveBlockState;

import kotlin.Unit;

import app.product.section.CheckboxKt;

import app.checkbox.CheckboxViewState;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.Alignment;

public final class CardContentComposable implements q_2 {
    public final PricesInteractiveBlockState state;
    public final oj1.a_2 onAction;

    public CardContentComposable(PricesInteractiveBlockState pricesInteractiveBlockState, oj1.a_2 function0) {
        this.state = pricesInteractiveBlockState;
        this.onAction = function0;
    }

    @Override
    public final Object r(Object o, Object o1, Object o2) {
        x_2 cardScope = (x_2) o;
        j_2 composer = (j_2) o1;
        int intValue = (Integer) o2;
        Intrinsics.checkNotNullParameter(cardScope, "$this$Card");
        // The row is drawn unless bit 4 of intValue is set while bit 0 is clear: 0 and 17 give
        // true, while 16 gives false and takes the else branch.
        if (composer.q(intValue & 1, (intValue & 0x11) != 16)) {
            t0_2 localDimens = ComponentDimensDefaults.LocalComponentDimens;
            k0.f_2.j_2 rowArrangement = k0.f_2.g(((ComponentDimens) composer.r(localDimens)).getPadding());
            float padding = ((ComponentDimens) composer.r(localDimens)).getPadding();
            androidx.compose.ui.e_2 paddedModifier = androidx.compose.foundation.layout.h_2.f(androidx.compose.ui.e_2.a_2.b, padding);
            i2_2 rowMeasurePolicy = g2_2.a(rowArrangement, Alignment.Companion.getTop(), composer, 0);
            // composer.m() is a long, so Long.hashCode folds it into the int key that is compared
            // below.
            int compoundKeyHash = Long.hashCode(composer.m());
            k2_2 localScope = composer.o();
            androidx.compose.ui.e_2 materializedModifier = androidx.compose.ui.c_2.c(paddedModifier, composer);
            z2.g_2.y0.getClass();
            z2.d0_2.a nodeConstructor = z2.g_2.a_2.b_7;
            // Create or reuse the layout node, then update its policy, locals, key hash and modifier
            if (composer.k() == null) {
                // When composer.k() returns null, le_2.c() is called and then throw null raises a
                // NullPointerException, so nothing after this point runs.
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
            // The key-hash setter runs only when composer.g() is true or the int differs from what
            // composer.A() returns.
            if (composer.g() || !Intrinsics.areEqual(composer.A(), compoundKeyHash)) {
                unnamed.c_2.a(compoundKeyHash, composer, compoundKeyHash, setCompositeKeyHash);
            }
            n4_2.a(materializedModifier, composer, z2.g_2.a_2.d_4);
            PricesInteractiveBlockState blockState = this.state;
            CheckboxViewState checkboxViewState = blockState.checkboxViewState;
            oj1.a_2 function0 = this.onAction;
            boolean changed = composer.N(function0);
            Object rememberedValue = composer.A();
            // A new ClickActionWrapper is made and handed to composer.s only when composer.N
            // reports true for the action or composer.A returns the j_2.a_2.a sentinel. Otherwise
            // the object A returned is passed to the checkbox as is.
            if (changed || rememberedValue == j_2.a_2.a) {
                rememberedValue = new ClickActionWrapper(function0);
                composer.s(rememberedValue);
            }
            CheckboxKt.Checkbox(checkboxViewState, (oj1.a_2) rememberedValue, null, null, null, composer, 0, 28);
            PromotionScreen.showPromotion(blockState, composer, 0);
            composer.t();
        } else {
            composer.H();
        }
        return Unit.INSTANCE;
    }
}
