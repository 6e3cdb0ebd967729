/*
 * Composable body for a product card's checkbox slot. When composer.q returns true, it wraps a
 * ProductCardLambda built from the captured CheckboxState and ProductCardMolecule and passes it to
 * s03.a; otherwise it calls composer.H.
 */
package app.productcard;

import com.google.android.gms.internal.ads.s03;

import checkbox.CheckboxState;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

import eu.telmetix.shop.presentation.product.card.ProductCardMolecule;

public final class ProductCardBadgeLambda implements Function2 {
    public final CheckboxState productInfo;
    public final ProductCardMolecule productCard;

    public ProductCardBadgeLambda(CheckboxState checkboxState, ProductCardMolecule productCardMolecule) {
        this.productInfo = checkboxState;
        this.productCard = productCardMolecule;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        int changed = (Integer) o1;
        int defaultValue = ProductCardMolecule.DEFAULT_VALUE;
        // changed & 3 equal to 2 makes the second argument false; e.g. changed 6 gives 2 and
        // false, while changed 7 gives 3 and true.
        if (composer.q(changed & 1, (changed & 3) != 2)) {
            // Mode 0 of ProductCardLambda reads productInfo as the CheckboxState and productCard
            // as the ProductCardMolecule, in the order given here.
            s03.a(v1.g_2.c(-2103436674, new ProductCardLambda(productInfo, productCard, 0), composer), composer, 6);
        }
        else {
            composer.H();
        }
        return Unit.INSTANCE;
    }
}
