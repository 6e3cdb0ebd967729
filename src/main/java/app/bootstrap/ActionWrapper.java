/*
 * Turns one stored object into a no-argument action whose behaviour is chosen by an int fixed at
 * construction.
 */
package app.bootstrap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import productsummary.ProductSummarySectionItem;

public final class ActionWrapper implements Function0 {
    public final int switching;

    public final Object target;

    public ActionWrapper(int i, Object obj) {
        this.switching = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        // The id tells how the wrapped object is used
        switch (this.switching) {
            // With id 0 the target must be a Function0; it is invoked and its result is discarded.
            case 0:
                ((Function0) this.target).invoke();
                return Unit.INSTANCE;
            // Any other id casts the target to ProductSummarySectionItem and dispatches
            // ShowTradeIn to its actions. A target of another type fails with ClassCastException.
            default:
                ((ProductSummarySectionItem) this.target).actions.dispatch(ProductSummarySectionItem.ProductSummaryAction.ShowTradeIn.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
