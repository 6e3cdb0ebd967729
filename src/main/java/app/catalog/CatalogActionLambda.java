/*
 * Click callback for one catalog item: it ignores its Unit argument, pushes an ItemClicked event
 * carrying the item's current viewState into that item's buttonClickIntents, and returns Unit.
 */
package app.catalog;

import eu.telmetix.shop.presentation.search.catalog.CatalogItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CatalogActionLambda implements Function1 {
    public final CatalogItem catalog;

    public CatalogActionLambda(CatalogItem catalog) {
        this.catalog = catalog;
    }

    @Override
    public final Object invoke(Object object) {
        Unit it = (Unit) object;
        CatalogItem item = this.catalog;
        item.buttonClickIntents.accept(new CatalogItem.Event.ItemClicked(item.viewState));
        return Unit.INSTANCE;
    }
}
