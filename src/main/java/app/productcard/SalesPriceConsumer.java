/*
 * Two-mode Function1. Mode 0 sets the captured SalesPriceViewState on the SalesPriceAtom it
 * receives and returns Unit. Any other mode treats the captured object as a Collection and returns
 * whether it contains the argument.
 */
package app.productcard;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import eu.telmetix.designsystem.atoms.salesprice.SalesPriceAtom;
import eu.telmetix.designsystem.atoms.salesprice.SalesPriceViewState;
import eu.telmetix.shop.presentation.product.card.ProductCardMolecule;

import java.util.Collection;

public final class SalesPriceConsumer implements Function1 {
    public final int lambdaType;
    public final Object salesPrice;

    /**
     * obj must be a SalesPriceViewState when i is 0 and a Collection otherwise, or the cast in
     * invoke throws.
     */
    public SalesPriceConsumer(int i, Object obj) {
        lambdaType = i;
        salesPrice = obj;
    }

    @Override
    public final Object invoke(Object o) {
        switch (lambdaType) {
            case 0:
                var salesPrice = (SalesPriceViewState)this.salesPrice;
                var atom = (SalesPriceAtom)o;
                int defaultValue = ProductCardMolecule.DEFAULT_VALUE;
                atom.setViewState((SalesPriceViewState)salesPrice);
                return Unit.INSTANCE;
            default:
                // The result is a boxed Boolean; e.g. with a collection holding a and b, invoke(b)
                // returns true.
                return ((Collection)this.salesPrice).contains(o);
        }
    }
}
