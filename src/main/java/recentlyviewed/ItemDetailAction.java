/*
 * A no-argument callback that reports a product card's detail action by calling onDetail with the
 * product id and the card's position in the list, then returns Unit.
 */
package recentlyviewed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import productmodel.ProductCard.VerticalProductCard;

public final class ItemDetailAction implements Function0 {

    public final Function2 onDetail;

    public final VerticalProductCard item;

    public final int index;

    public ItemDetailAction(final Function2 onDetail, final VerticalProductCard item, final int idx) {
        super();
        this.onDetail = onDetail;
        this.item = item;
        this.index = idx;
    }

    @Override
    public final Object invoke() {
        onDetail.invoke(item.productContent.id, index);
        return Unit.INSTANCE;
    }
}
