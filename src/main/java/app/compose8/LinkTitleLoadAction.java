/*
 * When f runs, reads the energy label of the card's product content and passes its
 * specificationsLink to the callback. If the label is missing or the link is null, f returns Unit
 * without calling back.
 */
package app.compose8;

import app.ui.energylabel.EnergyLabelViewState;
import app.facebook2.ProductCard;
import kotlin.Unit;

public final class LinkTitleLoadAction implements oj1.a_2 {
    public final ProductCard productCard;
    public final oj1.l_2 callback;

    public LinkTitleLoadAction(ProductCard productCard, oj1.l_2 function1) {
        this.productCard = productCard;
        this.callback = function1;
    }

    @Override
    public final Object f() {
        EnergyLabelViewState energyLabel = this.productCard.getProductContent().energyLabel;
        String link = energyLabel != null ? energyLabel.specificationsLink : null;
        if (link != null) {
            this.callback.j(link);
        }
        return Unit.INSTANCE;
    }
}
