/*
 * Applies a set of products and their selection flags to one case block of a Content state. It
 * finds the case block whose blockId equals productId. It then overwrites that block's leading
 * product block states from the index-aligned cases and selections lists. The rebuilt block is
 * written back into the case list and also passed to Content.copy a second time. If no block
 * matches, or cases is empty, the state is returned unchanged.
 */
package app.configurator5;

import currency.CurrencyFormatter;
import currency.PriceType;
import app.ui.energylabel.EnergyLabelViewState;
import eu.telmetix.composedesignsystem.composables.price.PriceViewState;
import kotlin.collections.CollectionsKt;
import app.functional.CollectionSizes;
import app.functional.Lists;
import immutable.ArrayUtilsKt;
import app.product.mapping.EnergyLabelMapper;
import app.configurator3.ConfiguratorProduct;
import app.product2.EnergyLabelData;
import app.mvi.Reducer;
import app.mvi.UiState;
import runtime.Equality;
import app.product.state.ConfiguratorCaseBlockState;
import app.product.state.ConfiguratorProductBlockState;
import app.product.state.ConfiguratorState;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ConfiguratorSelectionReducer implements Reducer {
    /**
     * ConfiguratorProduct items, index-aligned with selections, which holds Boolean flags.
     */
    public final List cases;
    public final List selections;
    /**
     * Compared against case block ids, not product ids.
     */
    public final String productId;
    public final ConfiguratorPresentationMappers deps;

    public ConfiguratorSelectionReducer(List cases, List selections, String productId, ConfiguratorPresentationMappers configuratorPresentationMappers) {
        this.cases = cases;
        this.selections = selections;
        this.productId = productId;
        this.deps = configuratorPresentationMappers;
    }

    @Override // reducer.Reducer
    public final UiState reduce(UiState state) {
        ConfiguratorState.Content content = (ConfiguratorState.Content) state;
        List list = content.configuratorCaseBlockStates;
        // Linear search: the first block with a matching id wins, and later duplicates are
        // ignored.
        Iterator it = list.iterator();
        int caseIndex = 0;
        while (true) {
            if (!it.hasNext()) {
                // -1 marks that no case block matched.
                caseIndex = -1;
                break;
            }
            if (Equality.equal(((ConfiguratorCaseBlockState) it.next()).blockId, this.productId)) {
                break;
            }
            caseIndex++;
        }
        // An empty cases list leaves the state untouched even when a block matches. An empty
        // selections list with non-empty cases still rebuilds the block, but with no products
        // changed.
        if (caseIndex != -1 && (!this.cases.isEmpty())) {
            ConfiguratorCaseBlockState configuratorCaseBlockState = (ConfiguratorCaseBlockState) list.get(caseIndex);
            List productStates = configuratorCaseBlockState.configuratorProductBlockStates;
            // Only the overlap is updated. With 4 product states, 3 cases and 5 selections,
            // updatableCount is 3: the first three products are replaced and the fourth is kept as
            // it was.
            int updatableCount = Math.min(productStates.size(), Math.min(cases.size(), selections.size()));
            List confProducts = new ArrayList(CollectionSizes.sizeOrDefault(productStates, 10));
            int productIndex = 0;
            for (Object obj : productStates) {
                int nextIndex = productIndex + 1;
                // productIndex only turns negative after wrapping past Integer.MAX_VALUE, in which
                // case Lists.indexOverflow is called. The throw null after it is only reached if
                // that call returns.
                if (productIndex < 0) {
                    Lists.indexOverflow();
                    throw null;
                }
                ConfiguratorProductBlockState newProductState = (ConfiguratorProductBlockState) obj;
                if (productIndex < updatableCount) {
                    ConfiguratorProduct confProduct = (ConfiguratorProduct) cases.get(productIndex);
                    // Unboxing a null entry in selections throws NullPointerException.
                    boolean zBooleanValue = ((Boolean) selections.get(productIndex)).booleanValue();
                    ConfiguratorPresentationMappers configuratorPresentationMappers = deps;
                    CurrencyFormatter formatter = configuratorPresentationMappers.currencyFormatter;
                    double listPrice = confProduct.listPrice;
                    String imageUrl = confProduct.primaryImageUrl;
                    // A missing image URL becomes an empty string.
                    if (imageUrl == null) {
                        imageUrl = "";
                    }
                    EnergyLabelData energyLabel = confProduct.energyLabel;
                    EnergyLabelViewState energyLabelViewState;
                    if (energyLabel != null) {
                        energyLabelViewState = EnergyLabelMapper.toViewState(energyLabel);
                    } else {
                        energyLabelViewState = null;
                    }
                    PriceType priceType = PriceType.COMMERCIAL;
                    // The price flag is false for a list price of 0.0. Fields not passed here keep
                    // their values from the existing product state.
                    newProductState = ConfiguratorProductBlockState.copy(newProductState, confProduct.id, confProduct.name, imageUrl, new PriceViewState.Formatted(formatter.format(listPrice, priceType), formatter.format(confProduct.salesPrice, priceType), configuratorPresentationMappers.priceStyleProvider.get(), listPrice > 0.0), energyLabelViewState, confProduct.hasUsbCChargerIncluded, zBooleanValue, 1236);
                }
                confProducts.add(newProductState);
                productIndex = nextIndex;
            }
            ConfiguratorCaseBlockState updatedCaseBlockState = ConfiguratorCaseBlockState.copy(configuratorCaseBlockState, false, ArrayUtilsKt.toImmutable(confProducts), 7);
            // Copies the list so the one held by content is not changed. The replacement goes in
            // at the same index, so block order is kept.
            List updatedCases = CollectionsKt.toMutableList(list);
            updatedCases.set(caseIndex, updatedCaseBlockState);
            // The rebuilt block appears twice in this call: inside the new list and as a separate
            // argument.
            ConfiguratorState.Content updatedContent = ConfiguratorState.Content.copy(content, ArrayUtilsKt.toImmutable(updatedCases), 0, null, null, false, updatedCaseBlockState, 125);
            return updatedContent;
        }
        return content;
    }
}
