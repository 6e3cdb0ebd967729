/*
 * Two-mode composable body whose mode is fixed by the constructor. Mode 0 draws
 * productCard.SalesPrice for the captured SalesPriceViewState with flags 0 when composer.q returns
 * true, and calls H otherwise. Mode 1 draws ContactOptions for the captured options and callback
 * without reading the caller's flags.
 */
package app.productcard;

import app.chat.bot.ContactOptionsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

import eu.telmetix.designsystem.atoms.salesprice.SalesPriceViewState;
import eu.telmetix.shop.presentation.product.card.ProductCardMolecule;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class SalesPriceLambda implements Function2 {
    public final int lambdaType;
    /**
     * Holds the ProductCardMolecule in mode 0 and the om1.b_2 options in mode 1; salesPriceAtom
     * holds the SalesPriceViewState or the Function1 callback.
     */
    public final Object productCard;
    public final Object salesPriceAtom;

    public SalesPriceLambda(ProductCardMolecule productCardMolecule, SalesPriceViewState salesPriceViewState) {
        lambdaType = 0;
        this.productCard = productCardMolecule;
        this.salesPriceAtom = salesPriceViewState;
    }

    public SalesPriceLambda(om1.b_2 options, Function1 function1, int i) {
        lambdaType = 1;
        productCard = options;
        salesPriceAtom = function1;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        switch (lambdaType) {
            case 0: {
                Composer composer = (Composer) o;
                int changed = (Integer) o1;
                int defaultValue = ProductCardMolecule.DEFAULT_VALUE;
                // Low two bits of 2 in changed, as with 2 or 6, make the second argument false.
                if (composer.q(changed & 1, (changed & 3) != 2)) {
                    final var productCard = (ProductCardMolecule)this.productCard;
                    productCard.SalesPrice((SalesPriceViewState)this.salesPriceAtom, composer, 0);
                }
                else {
                    composer.H();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) o;
                ((Integer) o1).getClass();
                ContactOptionsKt.ContactOptions((om1.b_2)this.productCard, (Function1)this.salesPriceAtom, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
        }
    }
}
