/*
 * Writes ready-made values into a Content state without looking anything up. groups goes into the
 * same copy position that GroupSelectionReducer fills with the whole case block list.
 * selectedGroup goes in as the current block. The total price is re-formatted from the pricing,
 * while stock availability is kept from the current state.
 */
package app.configurator5;

import app.compose3.AvailabilityState2;
import currency.CurrencyFormatter;
import currency.PriceType;
import eu.telmetix.composedesignsystem.composables.price.PriceViewState;
import kotlinx.collections.immutable.ImmutableList;
import app.product.mapping.PriceAndStockViewStateMapper;
import app.configurator3.ConfiguratorPricing;
import app.pricestock.PriceAndStockAvailabilityViewState;
import app.mvi.Reducer;
import app.mvi.UiState;
import app.product.state.ConfiguratorCaseBlockState;
import app.product.state.ConfiguratorState;

public final class PriceUpdateReducer implements Reducer {
    public final ConfiguratorPresentationMappers deps;
    public final ConfiguratorPricing pricing;
    /**
     * Replaces the whole case block list of the state, not one block's products.
     */
    public final ImmutableList groups;
    public final ConfiguratorCaseBlockState selectedGroup;

    public PriceUpdateReducer(ConfiguratorPricing configuratorPricing, ImmutableList comparisonData, ConfiguratorCaseBlockState configuratorCaseBlockState, ConfiguratorPresentationMappers configuratorPresentationMappers) {
        this.deps = configuratorPresentationMappers;
        this.pricing = configuratorPricing;
        this.groups = comparisonData;
        this.selectedGroup = configuratorCaseBlockState;
    }

    @Override // reducer.Reducer
    public final UiState reduce(UiState currentState) {
        ConfiguratorState.Content content = (ConfiguratorState.Content) currentState;
        PriceAndStockViewStateMapper mapper = this.deps.priceAndStockAvailabilityMapper;
        AvailabilityState2 stockAvailabilityViewState = content.priceAndStockAvailabilityViewState.stockAvailabilityViewState;
        CurrencyFormatter formatter = mapper.currencyFormatter;
        PriceType priceType = PriceType.COMMERCIAL;
        // A totalListPrice of 0.0 sets the last price flag to false; positive list prices set it
        // to true.
        PriceAndStockAvailabilityViewState priceAndStockAvailabilityViewState = new PriceAndStockAvailabilityViewState(new PriceViewState.Formatted(formatter.format(this.pricing.totalListPrice, priceType), formatter.format(this.pricing.totalSalesPrice, priceType), mapper.priceStyleProvider.get(), this.pricing.totalListPrice > 0.0), stockAvailabilityViewState, 10);
        int discountPercentage = this.pricing.accessoriesDiscountPercentage;
        // Nothing checks that selectedGroup is one of the blocks in groups. The discount flag is
        // true for any percentage above zero.
        return ConfiguratorState.Content.copy(content, this.groups, discountPercentage, priceAndStockAvailabilityViewState, null, discountPercentage > 0, this.selectedGroup, 49);
    }
}
