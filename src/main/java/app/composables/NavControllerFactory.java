/*
 * A zero-argument callback whose kind selects what it produces. Kind 0 sends BlockAction.Dismiss
 * to a stored action callback and returns Unit. Kinds 1, 2 and any other value look up the
 * navigation controller of the stored fragment and build the matching navigator: contract
 * selector, LorveTec or pick-up order. The lookup runs on each invoke, not at construction, and a
 * null controller fails the check named navController.
 */
package app.composables;

import app.pickup.order.PickUpOrderNavigator;
import contractselector.nav.ContractSelectorNavigator;
import eu.telmetix.shop.energy.contractselector.presentation.ui.ContractSelectorFragment;
import eu.telmetix.shop.instore.quincy.pickuporder.view.PickUpOrderFragment;
import eu.telmetix.shop.instore.quincy.ui.lorvetec.screen.LorveTecFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import nav.NavControllerLookup;
import lorvetec.LorveTecNavigator;
import ui.blocks.BlockAction;

public final class NavControllerFactory implements Function0 {
    public final int kind;
    /**
     * Holds a Function1 for kind 0 and the fragment for the other kinds; a mismatch with kind
     * throws ClassCastException in invoke.
     */
    public final Object target;

    public NavControllerFactory(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                {
                    ((Function1) target).invoke(BlockAction.Dismiss.INSTANCE);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    p6.a0_2 navController = NavControllerLookup.findNavController((ContractSelectorFragment) target);
                    Intrinsics.checkNotNullParameter(navController, "navController");
                    return new ContractSelectorNavigator(navController);
                }
            case 2:
                {
                    p6.a0_2 navController = NavControllerLookup.findNavController((LorveTecFragment) target);
                    Intrinsics.checkNotNullParameter(navController, "navController");
                    return new LorveTecNavigator(navController);
                }
            // Any kind other than 0, 1 or 2, including negative values, treats target as a pick-up
            // order fragment.
            default:
                {
                    p6.a0_2 navController = NavControllerLookup.findNavController((PickUpOrderFragment) target);
                    Intrinsics.checkNotNullParameter(navController, "navController");
                    return new PickUpOrderNavigator(navController);
                }
        }
    }
}
