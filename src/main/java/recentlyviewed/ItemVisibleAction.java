/*
 * Callback that reports a shown product to the renderer with its id, its position and the current
 * number of products; the third card of five gives (id, 2, 5).
 */
package recentlyviewed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import productmodel.ProductCard.VerticalProductCard;

public final class ItemVisibleAction implements Function0 {

    public final Function3 renderer;

    public final VerticalProductCard item;

    public final int index;

    public final RecentlyViewedProductsViewState items;

    public ItemVisibleAction(final Function3 renderer, final VerticalProductCard item, final int idx, final RecentlyViewedProductsViewState items) {
        super();
        this.renderer = renderer;
        this.item = item;
        this.index = idx;
        this.items = items;
    }

    @Override
    public final Object invoke() {
        // The count is read when invoked, not when the action was built.
        renderer.invoke(item.productContent.id, index, items.products.size());
        return Unit.INSTANCE;
    }
}
