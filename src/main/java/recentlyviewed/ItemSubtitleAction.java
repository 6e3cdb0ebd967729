/*
 * Callback that passes the product's energy label specifications link to onSubtitle; when the
 * product has no energy label or the label has no link, it does nothing.
 */
package recentlyviewed;

import app.ui.energylabel.EnergyLabelViewState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import productmodel.ProductCard.VerticalProductCard;

public final class ItemSubtitleAction implements Function0 {

    public final VerticalProductCard item;

    public final Function1 onSubtitle;

    public ItemSubtitleAction(final VerticalProductCard item, final Function1 onSubtitle) {
        super();
        this.item = item;
        this.onSubtitle = onSubtitle;
    }

    @Override
    public final Object invoke() {
        final EnergyLabelViewState energyLabel = item.productContent.energyLabel;
        if (energyLabel != null) {
            final String specificationsLink = energyLabel.specificationsLink;
            if (specificationsLink != null) {
                onSubtitle.invoke(specificationsLink);
            }
        }
        return Unit.INSTANCE;
    }
}
