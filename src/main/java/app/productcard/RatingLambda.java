/*
 * Composable body that passes the captured ratingModel to ProductHighlights with a null modifier
 * and flags 0 when composer.q returns true, and calls H otherwise.
 */
package app.productcard;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.highlights.ProductHighlightsKt;
import androidx.compose.runtime.Composer;

import eu.telmetix.shop.presentation.product.card.ProductCardMolecule;

public final class RatingLambda implements Function2 {
    public final om1.d_2 ratingModel;

    public RatingLambda(om1.d_2 ratingModel) {
        this.ratingModel = ratingModel;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        int changed = (Integer) o1;
        int defaultValue = ProductCardMolecule.DEFAULT_VALUE;
        // E.g. changed 2 makes the second argument false, while changed 1 or 3 makes it true.
        if (composer.q(changed & 1, (changed & 3) != 2)) {
            final int v = 0;
            ProductHighlightsKt.ProductHighlights(this.ratingModel, null, composer, v);
        }
        else {
            composer.H();
        }
        return Unit.INSTANCE;
    }
}
