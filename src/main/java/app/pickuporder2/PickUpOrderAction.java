/*
 * Serves where an oj1.a_2 is needed. Kind 0 returns a new ScreenHost object and every other kind
 * returns Unit, so a caller gets a different result type depending on kind.
 */
package app.pickuporder2;

import app.collection.CollectionDialogEvent;
import eu.telmetix.shop.instore.quincy.ui.pickuporder.screen.PickUpOrderFragment;
import p6.a0_2;
import screen.host.ScreenHost;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Depending on {@code kind}, creates the screen host from the fragment's nav controller
 * or forwards the confirm click to the given handler.
 */
public final class PickUpOrderAction implements oj1.a_2 {
    /**
     * Kind 0 expects target to be a PickUpOrderFragment; any other kind expects an l_2 callback.
     */
    public final int kind; public final Object target;

    @Override
    public final Object f() {
        switch (kind) {
            case 0:
                PickUpOrderFragment fragment = (PickUpOrderFragment)this.target;

                a0_2 navController = nav.NavControllerLookup.findNavController(fragment);
                // Throws NullPointerException if the nav controller lookup returned null, before
                // any ScreenHost is built.
                Intrinsics.checkNotNullParameter(navController, "navController");
                return new ScreenHost(navController);
            default:
                oj1.l_2 onAction = (oj1.l_2)this.target;
                onAction.j(CollectionDialogEvent.OnConfirmClicked.instance);
                return Unit.INSTANCE;
        }
    }

    public PickUpOrderAction(int kind, Object target) {
        this.kind=kind;
        this.target=target;
    }
}
