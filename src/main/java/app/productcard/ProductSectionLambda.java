/*
 * Two-mode composable body chosen by type. Type 0 shows price and stock availability vertically at
 * medium screen size, and every other value shows the result content for a ScreenViewState. Both
 * modes first pass the changed flags to composer.q and call H when it returns false.
 */
package app.productcard;

import kotlin.Unit;
import app.layout3.Orientation;
import kotlin.jvm.functions.Function2;
import pricing.PriceAndStockKt;
import pricing.PriceAndStockViewState;
import result.ResultKt;
import androidx.compose.runtime.Composer;
import screen.ScreenViewState;
import sizes.ScreenSize;

import eu.telmetix.shop.presentation.product.card.ProductCardMolecule;

public final class ProductSectionLambda implements Function2 {
    public final int type;
    public final Object value;

    /**
     * obj must be a PriceAndStockViewState when i is 0 and a ScreenViewState for any other i, or
     * the cast in invoke throws.
     */
    public ProductSectionLambda(int i, Object obj) {
        this.type = i;
        this.value = obj;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        int type = this.type;
        // z never changes, so the ternary in the first branch reduces to (changed & 3) != 2.
        boolean z = false;
        Object value = this.value;
        switch (type) {
            case 0: {
                PriceAndStockViewState priceAndStock = (PriceAndStockViewState) value;
                Composer composer = (Composer) o;
                int changed = (Integer) o1;
                int defaultValue = ProductCardMolecule.DEFAULT_VALUE;
                if (composer.q(changed & 1, (changed & 3) != 2 ? true : z)) {
                    // Both nullable slots are passed as null, and the two trailing int flags are
                    // constants.
                    PriceAndStockKt.PriceAndStockAvailability(priceAndStock, Orientation.VERTICAL, ScreenSize.MEDIUM, null, null, composer, 0b110110000, 0b011000);
                }
                else {
                    composer.H();
                }
                return Unit.INSTANCE;
            }
            default: {
                ScreenViewState screenState = (ScreenViewState) value;
                Composer composer = (Composer) o;
                int changed = (Integer) o1;
                if (composer.q(changed & 1, (changed & 3) != 2)) {
                    ResultKt.ResultContent(screenState, composer, 0);
                }
                else {
                    composer.H();
                }
                return Unit.INSTANCE;
            }
        }
    }

}
