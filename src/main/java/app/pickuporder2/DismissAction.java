/*
 * A zero-argument callback that sends one event chosen by kind and returns Unit.
 */
package app.pickuporder2;

import app.events.ScreenEvent;
import oj1.l_2;
import productsummary.ProductSummarySectionItem;
import kotlin.Unit;

public final class DismissAction implements oj1.a_2 {
    /**
     * Kind 0 expects target to be an l_2 action callback; any other kind expects a
     * ProductSummarySectionItem, or the cast in f throws ClassCastException.
     */
    public final int kind; public final Object target;

    @Override
    public final Object f() {
        switch (kind) {
            case 0:
                l_2 onAction = (l_2) target;
                onAction.j(ScreenEvent.ContinueWithoutOrderClicked.INSTANCE);
                return Unit.INSTANCE;
            default:
                ProductSummarySectionItem item = (ProductSummarySectionItem) target;
                // Pushes ShowCharger into the item's events.
                item.events.d(ProductSummarySectionItem.Event.ShowCharger.INSTANCE);
                return Unit.INSTANCE;
        }
    }

    public DismissAction(int kind, Object target) {
        this.kind=kind;
        this.target=target;
    }
}
