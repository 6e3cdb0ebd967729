/*
 * Does one of two jobs depending on kind. Kind 0 copies a Content with the fixed value 95, and any
 * other kind turns an energy label view event into a product card intent.
 */
package app.presentation.mapping;

import eu.telmetix.designsystem.molecules.energylabel.EnergyLabelView;
import eu.telmetix.shop.presentation.product.card.ProductCardIntent;
import eu.telmetix.shop.presentation.product.card.ProductCardMolecule;

import kotlin.jvm.functions.Function1;
import kotlin.NoWhenBranchMatchedException;

public final class EnergyLabelMapper implements Function1 {

    public final int kind;

    public EnergyLabelMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.kind) {
            case 0:
                return Content.copy((Content) arg, null, null, null, false, 95);
            default:
                EnergyLabelView.Event vo = (EnergyLabelView.Event) arg;
                int flags = ProductCardMolecule.flags;
                ProductCardIntent intent;
                // A label click that carries a url becomes EnergyLabelClicked with that url. With
                // a null url the result is null, so callers must accept getting no intent.
                if (vo instanceof EnergyLabelView.Event.LabelClicked) {
                    String url = ((EnergyLabelView.Event.LabelClicked) vo).url;
                    intent = url != null ? new ProductCardIntent.EnergyLabelClicked(url) : null;
                } else {
                    // Any event type other than the two handled ones ends in
                    // NoWhenBranchMatchedException.
                    if (!(vo instanceof EnergyLabelView.Event.SpecificationClicked)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    intent = new ProductCardIntent.EnergySpecificationClicked(((EnergyLabelView.Event.SpecificationClicked) vo).value);
                }
                return intent;
        }
    }
}
