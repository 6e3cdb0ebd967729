/*
 * Works like the title counterpart but for the image. When run, f looks up the card's energy label
 * and calls back with its imageUrl, doing nothing if either the label or the URL is null.
 */
package app.compose8;

import app.ui.energylabel.EnergyLabelViewState;
import app.facebook2.ProductCard;
import kotlin.Unit;

public final class LinkUrlLoadAction implements oj1.a_2 {
    public final ProductCard productCard;
    public final oj1.l_2 callback;

    public LinkUrlLoadAction(ProductCard productCard, oj1.l_2 function1) {
        this.productCard = productCard;
        this.callback = function1;
    }

    @Override
    public final Object f() {
        EnergyLabelViewState energyLabel = this.productCard.getProductContent().energyLabel;
        String url = energyLabel != null ? energyLabel.imageUrl : null;
        if (url != null) {
            this.callback.j(url);
        }
        return Unit.INSTANCE;
    }
}
