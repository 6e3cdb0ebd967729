/*
 * Replaces any incoming ManualSelectionState with a Content state holding the view model's
 * customer name, or null, and the success result's items sorted by StoreComparator.
 */
package app.listing;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function1;

import eu.telmetix.shop.common.Result;

import kotlin.jvm.internal.Intrinsics;

public final class ListingStateMapper implements Function1 {
    public final ManualSelectionViewModel repository;
    public final Result.Success items;

    public ListingStateMapper(ManualSelectionViewModel repository, Result.Success items) {
        this.repository = repository;
        this.items = items;
    }

    @Override
    public final Object invoke(Object it) {
        Intrinsics.checkNotNullParameter((ManualSelectionState) it, "it");
        // sortedWith returns a new list, so the Result's own list keeps its order.
        return new ManualSelectionState.Content(repository.customerName.getOrNull(),
                CollectionsKt.sortedWith((Iterable) items.getValue(), new StoreComparator<>()));
    }
}
