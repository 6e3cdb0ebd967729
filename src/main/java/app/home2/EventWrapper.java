/*
 * Wraps each BrowseCatalogItem passed to j in HomeIntent.DelegatedIntent.CatalogItemIntent and
 * hands it to target.j, returning Unit.INSTANCE; any other argument type makes the cast throw.
 */
package app.home2;

import app.card.BrowseCatalogItem;
import eu.telmetix.shop.presentation.home.HomeIntent;
import kotlin.Unit;

public final class EventWrapper implements oj1.l_2 {
    public final oj1.l_2 target;

    public EventWrapper(oj1.l_2 function1) {
        this.target = function1;
    }

    @Override
    public final Object j(Object object) {
        BrowseCatalogItem item = (BrowseCatalogItem)object;
        this.target.j(new HomeIntent.DelegatedIntent.CatalogItemIntent(item));
        return Unit.INSTANCE;
    }
}
