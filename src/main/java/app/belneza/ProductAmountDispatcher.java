/*
 * Takes a product id and index and sends a NavigateToProduct action to the stored intent executor.
 * The action carries the size of the captured state's product list.
 */
package app.belneza;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class ProductAmountDispatcher implements Function2 {
    public final Function1 intentExecutor;
    public final BelneZaState.Content state;

    public ProductAmountDispatcher(Function1 function1, BelneZaState.Content content) {
        this.intentExecutor = function1;
        this.state = content;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        String productId = (String) obj;
        int index = (Integer) obj2;
        // A null id throws here with the parameter name productId, before any action is built.
        Intrinsics.checkNotNullParameter(productId, "productId");
        Function1 function1 = this.intentExecutor;
        // With four products and index 0, the action is NavigateToProduct(id, 0, 4). The count
        // comes from the state captured at construction, not from any later state.
        function1.invoke(new BelneZaAction.NavigateToProduct(productId, index, this.state.getProducts().size()));
        return Unit.INSTANCE;
    }
}
