/*
 * A Function0 whose kind picks the action. Kind 0 sends OrderEvent.CancelOrder through the
 * CommodityType payload's onEvent and returns Unit. Any other kind returns a new
 * CollectionActionHandler built on the navigator held in a CollectionBottomSheetDialogFragment's
 * contentLazy.
 */
package app.order.ui;

import app.collection.sheet.CollectionActionHandler;

import app.collection.sheet.CollectionNavigator;

import eu.telmetix.shop.collections.product.ui.CollectionBottomSheetDialogFragment;

import app.order.events.OrderEvent;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class DialogClickAction implements Function0 {
    public final int kind;
    public final Object payload;

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                CommodityType owner = (CommodityType) payload;
                owner.onEvent.invoke(OrderEvent.CancelOrder.INSTANCE);
                return Unit.INSTANCE;
            }
            default: {
                CollectionBottomSheetDialogFragment fragment =
                        (CollectionBottomSheetDialogFragment) payload;
                // Each call builds a fresh handler instead of keeping one.
                return new CollectionActionHandler((CollectionNavigator) fragment.contentLazy.getValue());
            }
        }
    }

    public DialogClickAction(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }
}
