/*
 * Three unrelated callbacks chosen by lambdaId. Id 0 only null-checks a TextImageBlockView and
 * does the no-op reset step in SectionCompose. Id 1 maps a clicked adapter item to a StoreClicked
 * event carrying the store's id and sitemap node path. Other ids reduce an
 * AccessoryCategoriesBlockState to a copy whose load state is Loading.
 */
package app.presentation.compose;

import accessories2.AccessoryCategoriesBlockState;
import app.adapter.AdapterItem;
import eu.telmetix.shop.presentation.gartatec.stores.PhysicalStoreAdapterDelegate;
import eu.telmetix.shop.presentation.gartatec.stores.StoreOverviewEvent;
import eu.telmetix.shop.presentation.gartatec.stores.StoreOverviewFragment;
import eu.telmetix.shop.presentation.gartatec.stores.StoreOverviewViewState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class DispatchFunction implements Function1 {
    public final int lambdaId;

    public DispatchFunction(int i) {
        this.lambdaId = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.lambdaId) {
            case 0:
                Intrinsics.checkNotNullParameter((TextImageBlockView) obj, "it");
                return Unit.INSTANCE;
            case 1:
                AdapterItem it = (AdapterItem) obj;
                KProperty<Object>[] kPropertyArr = StoreOverviewFragment.delegatedProperties;
                if (!(it instanceof PhysicalStoreAdapterDelegate)) {
                    // Items that are not PhysicalStoreAdapterDelegate yield Unit rather than an
                    // event, so callers get one of two result types and must check which.
                    return Unit.INSTANCE;
                }
                StoreOverviewViewState.StoreViewState storeViewState = ((PhysicalStoreAdapterDelegate) it).storeViewState;
                // Both values are read from the same store view state, so the event always pairs
                // an id with that store's own path.
                return new StoreOverviewEvent.StoreClicked(storeViewState.storeId, storeViewState.sitemapNodePath);
            default:
                return AccessoryCategoriesBlockState.copy$default((AccessoryCategoriesBlockState) obj, null, AccessoryCategoriesBlockState.LoadState.Loading.INSTANCE, 23);
        }
    }
}
