/*
 * State reducer applied once category groups have loaded. It stores the loaded list on the view
 * model, then returns a copy of the incoming CatalogViewState whose content is Loaded, with one
 * tile per group in source order.
 */
package app.catalog;

import app.catalog3.CategoryGroup;

import eu.telmetix.shop.common.Result;

import eu.telmetix.shop.presentation.search.catalog.CatalogViewModel;
import eu.telmetix.shop.presentation.search.catalog.CatalogViewState;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;

public final class CatalogItemsMapper implements Function1 {
    public final CatalogViewModel viewModel;
    public final Result.Success source;

    public CatalogItemsMapper(CatalogViewModel viewModel, Result.Success source) {
        this.viewModel = viewModel;
        this.source = source;
    }

    @Override
    public final Object invoke(Object obj) {
        CatalogViewState state = (CatalogViewState) obj;
        Result.Success result = this.source;
        Object value = result.value;
        List items = (List) value;
        // The view model is updated during the reduction itself, before the new state is returned.
        this.viewModel.categoryGroups = items;
        Iterable groups = (Iterable) value;
        // The list is presized to the source's size when the source is a Collection, otherwise to
        // 10. An empty result still yields Loaded content with no tiles, not Empty content.
        ArrayList tiles = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(groups, 10));
        for (CategoryGroup group : (Iterable<CategoryGroup>) groups) {
            tiles.add(new CategoryGroupTileState(group.id, group.title));
        }
        // inlined default-argument mask; the mapped tiles are always used
        return CatalogViewState.withContent(state, new CatalogViewState.Content.Loaded((0xe & 1) != 0 ? EmptyList.INSTANCE : tiles, false, false, 0));
    }
}
