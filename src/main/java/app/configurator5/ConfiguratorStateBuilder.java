/*
 * Builds a complete Content state from scratch out of a LoadConfigurator action, a
 * ConfiguratorPricing and a list of ConfiguratorCase. Each case becomes a
 * ConfiguratorCaseBlockState, and each slot of that case becomes one product block state, in the
 * order the slots are listed. The main product block takes productId plus the action's name and
 * image. The total price comes from the pricing, and stock availability comes from the action. The
 * incoming state is never read, so reduce always returns a new Content.
 */
package app.configurator5;

import app.compose3.AvailabilityState2;
import button.colors.ControlState;
import currency.CurrencyFormatter;
import currency.PriceType;
import app.ui.energylabel.EnergyLabelViewState;
import eu.telmetix.composedesignsystem.composables.price.PriceViewState;
import kotlin.collections.CollectionsKt;
import app.functional.CollectionSizes;
import app.functional.Lists;
import immutable.ArrayUtilsKt;
import kotlinx.collections.immutable.ImmutableList;
import mapping.ConfiguratorMapper;
import app.product.mapping.EnergyLabelMapper;
import app.product.mapping.PriceAndStockViewStateMapper;
import mapping.ProductBlockStatesMapper;
import app.configurator3.ConfiguratorCase;
import app.configurator3.ConfiguratorPricing;
import app.configurator3.ConfiguratorProduct;
import app.configurator3.ConfiguratorSlot;
import app.pricestock.PriceAndStockAvailabilityViewState;
import app.product2.EnergyLabelData;
import app.mvi.Reducer;
import app.mvi.UiState;
import app.product.state.ConfiguratorAction;
import app.product.state.ConfiguratorCaseBlockState;
import app.product.state.ConfiguratorProductBlockState;
import app.product.state.ConfiguratorState;
import app.product.state.MainProductBlockState;
import text.Texts;

import java.util.ArrayList;
import java.util.List;

public final class ConfiguratorStateBuilder implements Reducer {
    public final ConfiguratorPresentationMappers deps;
    public final String productId;
    /**
     * Load action supplying the main product name, its image URL and the stock availability.
     */
    public final ConfiguratorAction.LoadConfigurator configuratorCase;
    public final ConfiguratorPricing pricing;
    /**
     * ConfiguratorCase items. Must be non-empty, because reduce takes the first resulting case
     * block.
     */
    public final List cases;

    public ConfiguratorStateBuilder(ConfiguratorPresentationMappers configuratorPresentationMappers, String str, ConfiguratorAction.LoadConfigurator loadConfigurator, ConfiguratorPricing configuratorPricing, List list) {
        this.deps = configuratorPresentationMappers;
        this.productId = str;
        this.configuratorCase = loadConfigurator;
        this.pricing = configuratorPricing;
        this.cases = list;
    }

    @Override // reducer.Reducer
    public final UiState reduce(UiState state) {
        ConfiguratorMapper configuratorMapper = this.deps.configuratorMapper;
        ConfiguratorAction.LoadConfigurator loadConfigurator = this.configuratorCase;
        String productName = loadConfigurator.productName;
        String productImageUrl = loadConfigurator.productImageUrl;
        AvailabilityState2 stockAvailabilityViewState = loadConfigurator.stockAvailabilityViewState;
        ConfiguratorPricing configuratorPricing = this.pricing;
        int discountPercentage = configuratorPricing.accessoriesDiscountPercentage;
        double totalSalesPrice = configuratorPricing.totalSalesPrice;
        double totalListPrice = configuratorPricing.totalListPrice;
        List caseList = this.cases;
        ArrayList caseBlockStates = new ArrayList(CollectionSizes.sizeOrDefault(caseList, 10));
        int caseIndex = 0;
        for (Object caseObj : caseList) {
            int nextIndex = caseIndex + 1;
            // Only reached after the index wraps past Integer.MAX_VALUE; the throw null follows
            // only if Lists.indexOverflow returns.
            if (caseIndex < 0) {
                Lists.indexOverflow();
                throw null;
            }
            ConfiguratorCase caseItem = (ConfiguratorCase) caseObj;
            // true for the first case only
            boolean isFirstCase = caseIndex == 0;
            ProductBlockStatesMapper productMapper = configuratorMapper.productBlockStatesMapper;
            List<ConfiguratorSlot> slots = caseItem.slots;
            CurrencyFormatter formatter = productMapper.currencyFormatter;
            ArrayList productBlockStates = new ArrayList(CollectionSizes.sizeOrDefault(slots, 10));
            for (ConfiguratorSlot slot : slots) {
                ConfiguratorProduct product = slot.product;
                double listPrice = product.listPrice;
                String imageUrl = product.primaryImageUrl;
                // A missing image URL becomes an empty string.
                if (imageUrl == null) {
                    imageUrl = "";
                }
                // Converts the product's properties into the display text passed to its product
                // block.
                String propertiesText = Texts.toText(product.properties);
                PriceType priceType = PriceType.COMMERCIAL;
                PriceViewState.Formatted priceViewState = new PriceViewState.Formatted(formatter.format(listPrice, priceType), formatter.format(product.salesPrice, priceType), productMapper.priceStyleProvider.get(), listPrice > 0.0);
                EnergyLabelData energyLabel = product.energyLabel;
                EnergyLabelViewState energyLabelViewState;
                if (energyLabel != null) {
                    energyLabelViewState = EnergyLabelMapper.toViewState(energyLabel);
                } else {
                    energyLabelViewState = null;
                }
                // The quantity flag is true only for quantities above one: quantity 2 gives true,
                // quantity 1 gives false. The last argument is true for every product built here.
                productBlockStates.add(new ConfiguratorProductBlockState(product.id, product.name, slot.id, imageUrl, propertiesText, priceViewState, slot.isMandatory, slot.sortOrder, energyLabelViewState, product.hasUsbCChargerIncluded, slot.quantity > 1, true));
            }
            // isFirstCase is passed into each case block, so exactly the case at index 0 gets
            // true.
            caseBlockStates.add(new ConfiguratorCaseBlockState(caseItem.id, caseItem.name, isFirstCase, ArrayUtilsKt.toImmutable(productBlockStates)));
            caseIndex = nextIndex;
        }
        ImmutableList groups = ArrayUtilsKt.toImmutable(caseBlockStates);
        MainProductBlockState mainProductBlockState = new MainProductBlockState(this.productId, productName, productImageUrl);
        PriceAndStockViewStateMapper priceAndStockMapper = configuratorMapper.priceAndStockMapper;
        CurrencyFormatter totalFormatter = priceAndStockMapper.currencyFormatter;
        PriceType totalPriceType = PriceType.COMMERCIAL;
        // Same formatting as the per-product prices. A totalListPrice of 0.0 sets the last flag to
        // false.
        PriceViewState.Formatted totalPriceViewState = new PriceViewState.Formatted(totalFormatter.format(totalListPrice, totalPriceType), totalFormatter.format(totalSalesPrice, totalPriceType), priceAndStockMapper.priceStyleProvider.get(), totalListPrice > 0.0);
        PriceAndStockAvailabilityViewState priceAndStockAvailabilityViewState = new PriceAndStockAvailabilityViewState(totalPriceViewState, stockAvailabilityViewState, 10);

        // With one case this is false; with two or more it is true.
        boolean showCasesSelector = this.cases.size() > 1;
        boolean z = discountPercentage > 0;
        // CollectionsKt.first throws NoSuchElementException on an empty list, so zero cases makes
        // reduce fail here instead of returning a state.
        ConfiguratorCaseBlockState configuratorCaseBlockState = (ConfiguratorCaseBlockState) CollectionsKt.first(groups);
        // The new Content always starts with ControlState.ENABLED.
        Object obj = ControlState.ENABLED;
        return new ConfiguratorState.Content(mainProductBlockState, groups, discountPercentage, priceAndStockAvailabilityViewState, (ControlState) obj, showCasesSelector, z, configuratorCaseBlockState);
    }
}
