/*
 * A reducer that refreshes the price and discount parts of a Content state from a
 * ConfiguratorPricing. It keeps the stock availability already in the state. Total list and sales
 * prices are both formatted as commercial prices through the mappers' price-and-stock formatter.
 */
package app.configurator5;

import app.compose3.AvailabilityState2;
import currency.CurrencyFormatter;
import currency.PriceType;
import eu.telmetix.composedesignsystem.composables.price.PriceViewState;
import app.product.mapping.PriceAndStockViewStateMapper;
import app.configurator3.ConfiguratorPricing;
import app.pricestock.PriceAndStockAvailabilityViewState;
import app.mvi.Reducer;
import app.mvi.UiState;
import app.product.state.ConfiguratorState;

public final class ConfiguratorPricingReducer implements Reducer {
    public final ConfiguratorPricing pricing;
    public final ConfiguratorPresentationMappers deps;

    public ConfiguratorPricingReducer(ConfiguratorPricing configuratorPricing, ConfiguratorPresentationMappers configuratorPresentationMappers) {
        this.pricing = configuratorPricing;
        this.deps = configuratorPresentationMappers;
    }

    @Override // reducer.Reducer
    public final UiState reduce(UiState state) {
        ConfiguratorState.Content content = (ConfiguratorState.Content) state;
        int discountPercentage = this.pricing.accessoriesDiscountPercentage;
        PriceAndStockViewStateMapper mapper = this.deps.priceAndStockAvailabilityMapper;
        AvailabilityState2 stockAvailabilityViewState = content.priceAndStockAvailabilityViewState.stockAvailabilityViewState;
        CurrencyFormatter formatter = mapper.currencyFormatter;
        PriceType priceType = PriceType.COMMERCIAL;
        // The discount flag follows the percentage: 15 gives true, 0 gives false. The last
        // PriceViewState argument is false when totalListPrice is 0.0 and true for any positive
        // list price.
        return ConfiguratorState.Content.copy(content, null, discountPercentage, new PriceAndStockAvailabilityViewState(new PriceViewState.Formatted(formatter.format(this.pricing.totalListPrice, priceType), formatter.format(this.pricing.totalSalesPrice, priceType), mapper.priceStyleProvider.get(), this.pricing.totalListPrice > 0.0), stockAvailabilityViewState, 10), null, discountPercentage > 0, null, 179);
    }
}
