/*
 * Renders RecommendationsKt.ProductInfo for a captured MainProductBlockState and Modifier each
 * time v is called, taking the composer from the first argument.
 */
package app.checkout.lambdas;

import androidx.compose.ui.Modifier;
import app.product.state.MainProductBlockState;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ProductHeaderLambda implements oj1.p_2 {
    public final MainProductBlockState product;
    public final Modifier modifier;

    @Override
    public final Object v(Object object, Object object2) {
        // The second argument is unboxed but its value is discarded. It must still be a Number, or
        // the cast throws ClassCastException.
        n1.j_2 composer = (n1.j_2) object;
        ((Number) object2).intValue();
        // The constructor's trailing int is ignored; RecomposeScopeImplKt.updateChangedFlags(1) is always passed.
        RecommendationsKt.ProductInfo(this.product, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }

    /**
     * Only the product state and the modifier are kept as fields.
     */
    public ProductHeaderLambda(MainProductBlockState mainProductBlockState, Modifier modifier, int n) {
        this.product = mainProductBlockState;
        this.modifier = modifier;
    }
}
