/*
 * Runs a zero-argument callback with three behaviours picked by kind. Kind 0 sends LogoutEvent to
 * the GartaTec fragment's view model, and kind 1 invokes a wrapped Function0. Any other kind emits
 * a ProductClicked action with the product card's id on the card's action relay. Each branch
 * returns Unit.
 */
package app.gartatec.wiring;

import eu.telmetix.shop.presentation.gartatec.GartaTecEvent;
import eu.telmetix.shop.presentation.gartatec.GartaTecFragment;
import eu.telmetix.shop.presentation.product.card.ProductCardAction;
import eu.telmetix.shop.presentation.product.card.ProductCardMolecule;

import events.EventRelay;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class GartaTecActionLambda implements Function0 {
    public final int kind;
    public final Object target;

    public GartaTecActionLambda(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                {
                    GartaTecFragment fragment = (GartaTecFragment) target;
                    KProperty<Object>[] kPropertyArr = GartaTecFragment.delegatedProperties;
                    fragment.getViewModel().onEvent(GartaTecEvent.LogoutEvent.INSTANCE);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    ((Function0) target).invoke();
                    return Unit.INSTANCE;
                }
            default:
                {
                    ProductCardMolecule molecule = (ProductCardMolecule) target;
                    EventRelay<ProductCardAction> actions = molecule.actions;
                    String productId = molecule.productId;
                    // A card whose productId was never set emits nothing; the branch ends in the
                    // throw below.
                    if (productId == null) {
                        Intrinsics.n("productId");
                        throw null;
                    }
                    actions.accept(new ProductCardAction.ProductClicked(productId));
                    return Unit.INSTANCE;
                }
        }
    }
}
