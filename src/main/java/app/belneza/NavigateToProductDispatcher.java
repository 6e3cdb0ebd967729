/*
 * Turns a product id and index callback into a NavigateToProduct action for the intent executor.
 * The action is completed with the number of products in the captured content state.
 */
package app.belneza;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class NavigateToProductDispatcher implements Function2 {
    public final Function1 intentExecutor;
    public final BelneZaState.Content state;

    public NavigateToProductDispatcher(Function1 function1, BelneZaState.Content content) {
        this.intentExecutor = function1;
        this.state = content;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        String productId = (String) obj;
        // Unboxing throws NullPointerException if the index argument is null. The id is
        // null-checked on the next line.
        int index = (Integer) obj2;
        Intrinsics.checkNotNullParameter(productId, "productId");
        Function1 function1 = this.intentExecutor;
        // For example, index 2 with five products in the captured state sends
        // NavigateToProduct(id, 2, 5).
        function1.invoke(new BelneZaAction.NavigateToProduct(productId, index, this.state.getProducts().size()));
        return Unit.INSTANCE;
    }
}
