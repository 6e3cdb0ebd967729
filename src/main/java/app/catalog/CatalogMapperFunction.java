/*
 * Picks one of two unrelated mappings by variant. Variant 0 replaces a CatalogViewState's content
 * with Empty; any other value turns a non-null MyContractInfoViewState into its boxed hashCode.
 */
package app.catalog;

import contracts.energy.MyContractInfoViewState;

import eu.telmetix.shop.presentation.search.catalog.CatalogViewState;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class CatalogMapperFunction implements Function1 {
    public final int variant;

    public CatalogMapperFunction(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object obj) {
        // Every variant other than 0 falls to the default branch, so the argument passed to invoke
        // must match the variant chosen at construction or the cast throws.
        switch (this.variant) {
            case 0:
                return CatalogViewState.withContent((CatalogViewState) obj, CatalogViewState.Content.Empty.INSTANCE);
            default:
                MyContractInfoViewState it = (MyContractInfoViewState) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                return Integer.valueOf(it.hashCode());
        }
    }
}
