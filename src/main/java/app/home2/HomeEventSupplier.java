/*
 * No-argument callback whose action, and the meaning of target, depend on variant. For 0 and 1,
 * target is a Function1 that receives the energy entrance click or the retry event, and Unit is
 * returned. Any other variant treats target as a ComposeFragment and returns its view model.
 */
package app.home2;

import kotlin.Unit;
import eu.telmetix.shop.presentation.home.HomeIntent;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.compose.screen.ComposeFragment;
import app.di9.VisitReasonEvent;

public final class HomeEventSupplier implements Function0 {
    public final int variant;
    public final Object target;

    public HomeEventSupplier(int variant, Object target) {
        this.variant = variant;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                {
                    ((Function1) this.target).invoke(HomeIntent.EnergyEntranceCardClicked.INSTANCE);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    ((Function1) this.target).invoke(VisitReasonEvent.Retry.INSTANCE);
                    return Unit.INSTANCE;
                }
            // Only this branch returns something other than Unit. A target of the wrong type for
            // its variant throws ClassCastException.
            default:
                return ((ComposeFragment) this.target).getViewModel();
        }
    }
}
