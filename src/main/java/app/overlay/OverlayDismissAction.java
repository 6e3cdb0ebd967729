/*
 * Zero-argument callback that sends one fixed event to onAction, chosen by index.
 */
package app.overlay;

import kotlin.Unit;

public final class OverlayDismissAction implements kotlin.jvm.functions.Function0 {
    public final int index;
    public final kotlin.jvm.functions.Function1 onAction;

    public OverlayDismissAction(int id, kotlin.jvm.functions.Function1 onAction) {
        this.index = id;
        this.onAction = onAction;
    }

    @Override
    public Object invoke() {
        switch (this.index) {
            case 0:
                // Index 0 sends CrossSellEvent.OnBackPressed.
                this.onAction.invoke(app.crosssell.CrossSellEvent.OnBackPressed.INSTANCE);
                return Unit.INSTANCE;
            // Every other index, negatives included, sends ConfiguratorAction.OnAddToCartClick.
            default:
                this.onAction.invoke(app.product.state.ConfiguratorAction.OnAddToCartClick.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
