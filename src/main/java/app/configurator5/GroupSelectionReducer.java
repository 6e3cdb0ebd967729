/*
 * Swaps in a new product list for one case block of a Content state and makes that block the
 * selected one. It also refreshes the total price and discount from the pricing. reduce walks the
 * case blocks once, copying groups into every block whose id matches selectedGroup. It then
 * searches the updated list for the first match and passes that block to Content.copy. Stock
 * availability is kept from the current state.
 */
package app.configurator5;

import app.compose3.AvailabilityState2;
import currency.CurrencyFormatter;
import currency.PriceType;
import eu.telmetix.composedesignsystem.composables.price.PriceViewState;
import app.functional.CollectionSizes;
import immutable.ArrayUtilsKt;
import kotlinx.collections.immutable.ImmutableList;
import app.product.mapping.PriceAndStockViewStateMapper;
import app.configurator3.ConfiguratorPricing;
import app.pricestock.PriceAndStockAvailabilityViewState;
import app.mvi.Reducer;
import app.mvi.UiState;
import runtime.Equality;
import app.product.state.ConfiguratorCaseBlockState;
import app.product.state.ConfiguratorState;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

public final class GroupSelectionReducer implements Reducer {
    public final ConfiguratorPresentationMappers deps;
    public final ConfiguratorPricing pricing;
    /**
     * Only its blockId is used, to find the block to update; its own product list is ignored.
     */
    public final ConfiguratorCaseBlockState selectedGroup;
    /**
     * Product block states that become the matching case block's product list, through the same
     * copy call ConfiguratorSelectionReducer uses.
     */
    public final ImmutableList groups;

    public GroupSelectionReducer(ConfiguratorPricing configuratorPricing, ImmutableList comparisonData, ConfiguratorCaseBlockState configuratorCaseBlockState, ConfiguratorPresentationMappers configuratorPresentationMappers) {
        this.deps = configuratorPresentationMappers;
        this.pricing = configuratorPricing;
        this.selectedGroup = configuratorCaseBlockState;
        this.groups = comparisonData;
    }

    @Override // reducer.Reducer
    public final UiState reduce(UiState currentState) {
        ConfiguratorState.Content content = (ConfiguratorState.Content) currentState;
        List configuratorCaseBlockStates = content.configuratorCaseBlockStates;
        List updatedStates = new ArrayList(CollectionSizes.sizeOrDefault(configuratorCaseBlockStates, 10));
        Iterator iterator = configuratorCaseBlockStates.iterator();
        while (iterator.hasNext()) {
            ConfiguratorCaseBlockState caseState = (ConfiguratorCaseBlockState) iterator.next();
            // Every block with a matching id is updated, including duplicates.
            if (Equality.equal(caseState.blockId, this.selectedGroup.blockId)) {
                caseState = ConfiguratorCaseBlockState.copy(caseState, false, this.groups, 7);
            }
            updatedStates.add(caseState);
        }
        ImmutableList updatedGroups = ArrayUtilsKt.toImmutable(updatedStates);
        PriceAndStockViewStateMapper mapper = this.deps.priceAndStockAvailabilityMapper;
        AvailabilityState2 stockAvailabilityViewState = content.priceAndStockAvailabilityViewState.stockAvailabilityViewState;
        CurrencyFormatter formatter = mapper.currencyFormatter;
        PriceType priceType = PriceType.COMMERCIAL;
        // A totalListPrice of 0.0 sets the last price flag to false.
        PriceAndStockAvailabilityViewState priceAndStockAvailabilityViewState = new PriceAndStockAvailabilityViewState(new PriceViewState.Formatted(formatter.format(this.pricing.totalListPrice, priceType), formatter.format(this.pricing.totalSalesPrice, priceType), mapper.priceStyleProvider.get(), this.pricing.totalListPrice > 0.0), stockAvailabilityViewState, 10);
        int discountPercentage = this.pricing.accessoriesDiscountPercentage;
        boolean z = discountPercentage > 0;
        // Returns on the first updated block that matches, so that block, with its new products,
        // becomes the selected group.
        for (Object next : updatedGroups) {
            ConfiguratorCaseBlockState targetState = (ConfiguratorCaseBlockState) next;
            if (Equality.equal(targetState.blockId, this.selectedGroup.blockId)) {
                return ConfiguratorState.Content.copy(content, updatedGroups, discountPercentage, priceAndStockAvailabilityViewState, null, z, targetState, 49);
            }
        }
        // Reached only when no case block has selectedGroup's blockId.
        // ConfiguratorSelectionReducer returns the state unchanged in that case, but this reducer
        // throws.
        throw new NoSuchElementException("Collection contains no element matching the predicate.");
    }
}
