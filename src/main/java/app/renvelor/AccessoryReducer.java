/*
 * Two state reducers chosen by kind. Kind 0 replaces the accessory search header with the error
 * content state; any other kind replaces the catalog content with the error content.
 */
package app.renvelor;

import eu.telmetix.shop.presentation.search.accessories.AccessorySearchResultsViewState;
import eu.telmetix.shop.presentation.search.catalog.CatalogViewState;

import kotlin.jvm.functions.Function1;

public final class AccessoryReducer implements Function1 {
    // Picks which of the merged lambda bodies runs.
    public final int kind;

    public AccessoryReducer(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // For kind 0 the input must be an AccessorySearchResultsViewState, and for any
                // other kind a CatalogViewState; otherwise the cast throws ClassCastException.
                return AccessorySearchResultsViewState.withContentHeader((AccessorySearchResultsViewState) obj, AccessorySearchResultsViewState.AccessoryResultsContentState.ErrorContentState.instance);
            default:
                return CatalogViewState.withContent((CatalogViewState) obj, CatalogViewState.Content.Error.instance);
        }
    }
}
