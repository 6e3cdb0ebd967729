/*
 * A one-argument function whose classId chooses between two unrelated forwarders. With classId 0
 * it passes a price-range change, after a null check, unchanged to the captured dispatcher. With
 * any other classId it turns an energy-label click into an EnergyLabelClicked action, carrying the
 * clicked label, and dispatches it through the captured product summary item.
 */
package search.filter.view;

import kotlin.jvm.functions.Function1;

import eu.telmetix.designsystem.molecules.energylabel.EnergyLabelView;
import eu.telmetix.shop.search.filter.FilterAction;

import kotlin.jvm.internal.Intrinsics;

import productsummary.ProductSummarySectionItem;

import kotlin.Unit;

public final class FilterChangeMapper implements Function1 {
    public final int classId;
    public final Object captured;

    public FilterChangeMapper(int i, Object obj) {
        this.classId = i;
        this.captured = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.classId) {
            case 0:
                Function1 function1 = (Function1) this.captured;
                FilterAction.PriceRangeChange priceRangeChange = (FilterAction.PriceRangeChange) obj;
                // A null argument fails here with a message naming priceRangeChange and never
                // reaches the dispatcher.
                Intrinsics.checkNotNull(priceRangeChange, "priceRangeChange");
                function1.invoke(priceRangeChange);
                return Unit.INSTANCE;
            default:
                // In this branch the captured object must be a ProductSummarySectionItem and the
                // argument an EnergyLabelView click.
                ProductSummarySectionItem productSummarySectionItem = (ProductSummarySectionItem) this.captured;
                EnergyLabelView.Action.Clicked energyLabelClick = (EnergyLabelView.Action.Clicked) obj;
                productSummarySectionItem.actions.dispatch(new ProductSummarySectionItem.Action.EnergyLabelClicked(energyLabelClick.label));
                return Unit.INSTANCE;
        }
    }
}
