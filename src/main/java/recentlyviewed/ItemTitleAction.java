/*
 * Callback that passes the product's energy label image URL to onTitle, and does nothing when
 * there is no energy label or it carries no image URL.
 */
package recentlyviewed;

import app.ui.energylabel.EnergyLabelViewState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import productmodel.ProductCard.VerticalProductCard;

public final class ItemTitleAction implements Function0 {

    public final VerticalProductCard item;

    public final Function1 onTitle;

    public ItemTitleAction(final VerticalProductCard item, final Function1 onTitle) {
        super();
        this.item = item;
        this.onTitle = onTitle;
    }

    @Override
    public final Object invoke() {
        final EnergyLabelViewState energyLabel = item.productContent.energyLabel;
        if (energyLabel != null) {
            final String imageUrl = energyLabel.imageUrl;
            if (imageUrl != null) {
                onTitle.invoke(imageUrl);
            }
        }
        return Unit.INSTANCE;
    }
}
