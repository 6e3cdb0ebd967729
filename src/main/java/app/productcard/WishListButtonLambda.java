/*
 * Draws a product card's wish-list icon button inside a top-start box. The icon depends on
 * isWishListed, and the button padding comes from ComponentDimens. The click action is an
 * ActionLambda of kind 2 around the ProductCardMolecule; it is stored through composer.s and
 * rebuilt only under the check made just before the button. When composer.q returns false, the
 * body calls H and draws nothing.
 */
package app.productcard;

import com.google.android.gms.internal.ads.le_2;

import actions.ActionLambda;
import app.ui.buttonstate.IconButtonViewState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.Composer;
import app.textlink.ButtonsKt;
import app.theme12.ComponentDimens;
import app.theme12.ComponentDimensDefaults;

import eu.telmetix.shop.presentation.product.card.ProductCardMolecule;
import androidx.compose.ui.Alignment;

public final class WishListButtonLambda implements Function2 {
    public final ProductCardMolecule productCard;
    public final boolean isWishListed;

    public WishListButtonLambda(boolean isWishListed, ProductCardMolecule productCardMolecule) {
        this.isWishListed = isWishListed;
        this.productCard = productCardMolecule;
    }

    @Override
    public final Object invoke(Object o, Object obj2) {
        Composer composer = (Composer) o;
        int intValue = (Integer) obj2;
        int defaultValue = ProductCardMolecule.DEFAULT_VALUE;
        // E.g. intValue 2 makes the second argument false, while 3 makes it true.
        if (composer.q(intValue & 1, (intValue & 3) != 2)) {
            final boolean z8 = this.isWishListed;
            // True picks ic_wish_list_added and false picks ic_wish_list, so the icon alone shows
            // the current state.
            int v = z8 ? eu.telmetix.shop.R.drawable.ic_wish_list_added : eu.telmetix.shop.R.drawable.ic_wish_list;
            var measurePolicy = k0.k_2.d(Alignment.Companion.getTopStart(), false);
            int compoundKeyHash = Long.hashCode(composer.m());
            var slotTable = composer.o();
            androidx.compose.ui.e_2.a_2 companion = androidx.compose.ui.e_2.a_2.b;
            androidx.compose.ui.e_2 modifier = androidx.compose.ui.c_2.c(companion, composer);
            z2.g_2.y0.getClass();
            var constructor = z2.g_2.a_2.b_7;
            // A null composer.k() calls le_2.c() and throws null, so the box is never built in
            // that case.
            if (composer.k() == null) {
                le_2.c();
                throw null;
            }
            composer.F();
            // g() chooses between l(constructor) and p(), as in the other layout lambdas here.
            if (composer.g()) {
                composer.l(constructor);
            } else {
                composer.p();
            }
            n1.n4_2.a(measurePolicy, composer, z2.g_2.a_2.g_4);
            n1.n4_2.a(slotTable, composer, z2.g_2.a_2.f_4);
            var compositeKeyHashSetter = z2.g_2.a_2.j;
            // The hash goes through unnamed.c_2.a only when g() is true or A() differs from it by
            // Intrinsics.c.
            if (composer.g() || !Intrinsics.c(composer.A(), compoundKeyHash)) {
                unnamed.c_2.a(compoundKeyHash, composer, compoundKeyHash, compositeKeyHashSetter);
            }
            n1.n4_2.a(modifier, composer, z2.g_2.a_2.d_4);
            IconButtonViewState iconButtonViewState = new IconButtonViewState(v);
            var dimensLocal = ComponentDimensDefaults.LOCAL;
            float paddingStart = ((ComponentDimens) composer.r(dimensLocal)).getPaddingSmall();
            float paddingBottom = ((ComponentDimens) composer.r(dimensLocal)).getPaddingSmall();
            // The first and last padding arguments use getPaddingSmall, and the two middle ones
            // use getPaddingXSmall.
            androidx.compose.ui.e_2 modifier2 = androidx.compose.foundation.layout.h_2.i(companion, paddingStart,
                    ((ComponentDimens) composer.r(dimensLocal)).getPaddingXSmall(),
                    ((ComponentDimens) composer.r(dimensLocal)).getPaddingXSmall(), paddingBottom);
            // A new ActionLambda is built and stored with s only when C(productCard) is true or
            // A() returns the Composer.a_2.a value; otherwise the stored action is reused.
            boolean z = composer.C(this.productCard);
            Object o2 = composer.A();
            if (z || o2 == Composer.a_2.a) {
                o2 = new ActionLambda(2, this.productCard);
                composer.s(o2);
            }
            ButtonsKt.IconButton(iconButtonViewState, (Function0) o2, modifier2, composer, 0);
            // t comes after the button, once the box's content is emitted.
            composer.t();
        } else {
            composer.H();
        }
        return Unit.INSTANCE;
    }
}
