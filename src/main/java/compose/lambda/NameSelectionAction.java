/*
 * Click callback that reads the product id from the overarching collection view state when invoked
 * and passes it to onSelect. The id is therefore read at click time from the state held by this
 * action, not at construction.
 */
package compose.lambda;

import app.order.collection.OverarchingCollectionViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class NameSelectionAction implements Function0 {
    public final Function1 onSelect;
    public final OverarchingCollectionViewState source;

    @Override
    public final Object invoke() {
        String productId = this.source.getProductId();
        this.onSelect.invoke(productId);
        return Unit.INSTANCE;
    }

    public NameSelectionAction(Function1 function1, OverarchingCollectionViewState overarchingCollectionViewState) {
        this.onSelect = function1;
        this.source = overarchingCollectionViewState;
    }
}
