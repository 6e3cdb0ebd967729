/*
 * Adapts two composable render calls to the Function2(composer, flags) shape. Type 0 renders
 * ContentLayout with a stored modifier and content lambda. Any other type renders the product card
 * components with a stored view state and click handler. In both branches the first argument must
 * be a Composer2. The second argument is only checked for null; the flags actually passed come
 * from ComposeUtils.updateFlags.
 */
package app.textselection;

import androidx.compose.ui.Modifier;
import app.functions2.Composer2;
import app.product.compose.ProductComponents;
import app.runtime.ContentLambda;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import productcard.ProductCardLandscapeViewState;
import textutil.ComposeUtils;

public final class ComposeDispatcher implements Function2 {
    public final int type;
    public final Object target;
    public final Function content;

    public ComposeDispatcher(Object target, Function content, int i, int type) {
        this.type = type;
        this.target = target;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.type) {
            case 0: {
                Modifier modifier = (Modifier) this.target;
                ContentLambda lambda = (ContentLambda) this.content;
                Composer2 composer = (Composer2) obj;
                // getClass() on the second argument throws NullPointerException if it is null, and
                // its value is otherwise unused.
                obj2.getClass();
                ContentLayout.render(modifier, lambda, composer, ComposeUtils.updateFlags(49));
                return Unit.INSTANCE;
            }
            default: {
                ProductCardLandscapeViewState viewState = (ProductCardLandscapeViewState) this.target;
                Function0 onClick = (Function0) this.content;
                Composer2 composer = (Composer2) obj;
                obj2.getClass();
                ProductComponents.render(viewState, onClick, composer, ComposeUtils.updateFlags(1));
                return Unit.INSTANCE;
            }
        }
    }
}
