/*
 * Two-mode Function2 whose mode is fixed by the constructor used. Mode 0 draws
 * productCard.SalesPrice for the captured SalesPriceViewState. Mode 1 takes an int index and an
 * OptionItem and forwards the entry at that index of FilterOrderItemViewState.values to the
 * captured Function1. Both modes share the two loosely typed fields, and invoke casts them back
 * per mode.
 */
package app.productcard;

import android.os.Parcelable;

import kotlin.Unit;
import app.filter2.FilterOrderItemViewState;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import options.OptionItem;
import androidx.compose.runtime.Composer;

import eu.telmetix.designsystem.atoms.salesprice.SalesPriceViewState;
import eu.telmetix.shop.presentation.product.card.ProductCardMolecule;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ProductCardDispatchLambda implements Function2 {
    /**
     * Holds a ProductCardMolecule in mode 0 and a Function1 in mode 1; salesPriceState holds the
     * SalesPriceViewState or the FilterOrderItemViewState.
     */
    public final Object productCard;
    public final Parcelable salesPriceState;
    public final int lambdaType;

    public ProductCardDispatchLambda(ProductCardMolecule productCard, SalesPriceViewState salesPriceState, int i) {
        lambdaType = 0;
        this.productCard = productCard;
        this.salesPriceState = salesPriceState;
    }

    public ProductCardDispatchLambda(Function1 function1, FilterOrderItemViewState filterOrderItemViewState) {
        lambdaType = 1;
        this.productCard = function1;
        this.salesPriceState = filterOrderItemViewState;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        switch (lambdaType) {
            case 0: {
                Composer composer = (Composer) o;
                ((Integer) o1).getClass();
                final var salesPriceState = (SalesPriceViewState)this.salesPriceState;
                var productCard = (ProductCardMolecule)this.productCard;
                int defaultValue = ProductCardMolecule.DEFAULT_VALUE;
                productCard.SalesPrice(salesPriceState, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            default: {
                final var productCard = (Function1)this.productCard;
                final var salesPriceState = (FilterOrderItemViewState)this.salesPriceState;
                // The OptionItem is only null-checked and the index alone picks the value; e.g.
                // index 2 forwards the third entry, and an index outside the list throws from
                // List.get.
                final int intValue = (Integer) o;
                Intrinsics.checkNotNullParameter((OptionItem)o1, "<unused var>");
                productCard.invoke(salesPriceState.values.get(intValue));
                return Unit.INSTANCE;
            }
        }
    }
}
