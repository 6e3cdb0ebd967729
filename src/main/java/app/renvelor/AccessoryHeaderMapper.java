/*
 * A state reducer that turns a successful product-header load into the header of the accessory
 * search screen. Given the current AccessorySearchResultsViewState, it copies the product name and
 * the three image fields from the loaded ProductHeader into a CompactProductReference view state.
 * It wraps that in an AccessoryHeaderOrganism view state and returns the state with a
 * HeaderContentState header.
 */
package app.renvelor;

import eu.telmetix.designsystem.components.product.productreference.CompactProductReference;
import eu.telmetix.shop.common.Resource;
import eu.telmetix.shop.presentation.search.accessories.AccessoryHeaderOrganism;
import eu.telmetix.shop.presentation.search.accessories.AccessorySearchAnalytics;
import eu.telmetix.shop.presentation.search.accessories.AccessorySearchResultsViewModel;
import eu.telmetix.shop.presentation.search.accessories.AccessorySearchResultsViewState;

import kotlin.jvm.functions.Function1;

import search.ProductHeader;

import product.image.ProductImageViewState;

public final class AccessoryHeaderMapper implements Function1 {
    public final AccessorySearchResultsViewModel $contentHeader;
    public final Resource.Success $productHeader;

    public AccessoryHeaderMapper(AccessorySearchResultsViewModel accessorySearchResultsViewModel, Resource.Success success) {
        this.$contentHeader = accessorySearchResultsViewModel;
        this.$productHeader = success;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        AccessorySearchResultsViewState state = (AccessorySearchResultsViewState) obj;
        AccessorySearchAnalytics accessorySearchAnalytics = this.$contentHeader.analytics;
        // The success payload is cast to ProductHeader, so a different payload type throws
        // ClassCastException when the reducer runs.
        ProductHeader productHeader = (ProductHeader) this.$productHeader.data;
        accessorySearchAnalytics.getClass();
        String str = productHeader.productName;
        String str2 = productHeader.imageId;
        String str3 = productHeader.lowResUrl;
        String str4 = productHeader.highResUrl;
        // The image fields keep their order: id, low-res URL, then high-res URL. The reference is
        // always built with false as its last argument.
        CompactProductReference.ViewState viewState = new CompactProductReference.ViewState(str, new ProductImageViewState(str2, str3, str4), false);
        AccessoryHeaderOrganism.ViewState viewState2 = new AccessoryHeaderOrganism.ViewState(viewState);
        // Only the header argument comes from this mapper; how the other fields are carried over
        // is left to withContentHeader.
        return AccessorySearchResultsViewState.withContentHeader(state, new AccessorySearchResultsViewState.AccessoryResultsContentState.HeaderContentState(viewState2));
    }
}
