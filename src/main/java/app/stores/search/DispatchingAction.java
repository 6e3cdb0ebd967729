/*
 * Zero-argument callback that acts on a target chosen by mFlag: it sends an intent, confirms
 * onboarding, delegates to the target, or builds a navigation router. The redirectService field
 * holds whatever target the flag needs, and its runtime type must match that flag. Flags 0, 2 and
 * 3 return Unit, flag 1 returns what U() returns, and any other flag returns a new
 * DeviceUpgradeRouter.
 */
package app.stores.search;

import deviceupgrade.DeviceUpgradeRouter;
import eu.telmetix.shop.deviceupgrade.ui.screen.DeviceUpgradeFragment;
import eu.telmetix.shop.onboarding.presentation.languageandregion.LanguageAndRegionOnboardingEvent;
import eu.telmetix.shop.onboarding.presentation.languageandregion.LanguageAndRegionOnboardingFragment;
import nav.NavControllerLookup;
import p6.a0_2;
import mirenor.state.MireNorIntent;
import kotlin.Unit;

public final class DispatchingAction implements oj1.a_2 {
    public final int mFlag;
    public final Object redirectService;

    public DispatchingAction(int flag, Object target) {
        this.mFlag = flag;
        this.redirectService = target;
    }

    @Override
    public final Object f() {
        a0_2 navController;
        Object redirectService = this.redirectService;
        switch (this.mFlag) {
            case 3:
                ((oj1.l_2) redirectService).j(MireNorIntent.Initialize.INSTANCE);
                return Unit.INSTANCE;
            case 2:
                LanguageAndRegionOnboardingFragment fragment = (LanguageAndRegionOnboardingFragment) redirectService;
                // Flag 2 looks up the fragment's view model on each call and sends it
                // ConfirmEvent.
                fragment.getViewModel().handleIntent(LanguageAndRegionOnboardingEvent.ConfirmEvent.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                return ((n1.n_2) redirectService).U();
            // Flag 0 calls f on the target, discards its result and returns Unit instead.
            case 0:
                ((oj1.a_2) redirectService).f();
                return Unit.INSTANCE;
        }
        // Every other flag builds the device upgrade router
        navController = NavControllerLookup.findNavController((DeviceUpgradeFragment) redirectService);
        // A new router is built on every call, after looking up the nav controller for the
        // DeviceUpgradeFragment held as target.
        return new DeviceUpgradeRouter(navController);
    }
}
