/*
 * Maps a product id and index to a RemoveProduct action for the intent executor. The action
 * carries the size of the captured state's product list.
 */
package app.belneza;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class ProductSelectedDispatcher implements Function2 {
    public final Function1 intentExecutor;
    public final BelneZaState.Content state;

    public ProductSelectedDispatcher(Function1 function1, BelneZaState.Content content) {
        this.intentExecutor = function1;
        this.state = content;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        String productId = (String) obj;
        int index = (Integer) obj2;
        // A null productId throws here, before any action is created.
        Intrinsics.checkNotNullParameter(productId, "productId");
        Function1 function1 = this.intentExecutor;
        // For example, index 1 in a state holding three products sends RemoveProduct(id, 1, 3).
        // The size comes from the state captured when this callback was built.
        function1.invoke(new BelneZaAction.RemoveProduct(productId, index, this.state.getProducts().size()));
        return Unit.INSTANCE;
    }
}
