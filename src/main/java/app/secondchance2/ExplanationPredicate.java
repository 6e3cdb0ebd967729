/*
 * Function whose behavior depends on kind. Kind 0 tests whether an Integer equals 1. Any other
 * kind maps a DeviceUpgradeState to a copy whose step state is the current CONDITION step.
 */
package app.secondchance2;

import deviceupgrade.DeviceUpgradeState;
import deviceupgrade.screen.DeviceUpgradeStep;
import deviceupgrade.UpgradeStepState;
import eu.telmetix.shop.presentation.search.results.SearchResultsOrganism;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ExplanationPredicate implements Function1 {
    public final int kind;

    public ExplanationPredicate(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int kind = this.kind;
        boolean result = false;
        switch (kind) {
            case 0:
                {
                    Integer num = (Integer) obj;
                    int companionValue = SearchResultsOrganism.COMPANION_VALUE;
                    // Null or any value other than 1 gives false; for example, 1 gives true and 0
                    // gives false.
                    return num != null && num.intValue() == 1 ? true : result;
                }
            default:
                {
                    DeviceUpgradeState it = (DeviceUpgradeState) obj;
                    // A null state throws here, before any copy is made.
                    Intrinsics.checkNotNullParameter(it, "it");
                    return DeviceUpgradeState.copy(it, null, new UpgradeStepState.Current(DeviceUpgradeStep.CONDITION), 0, 5);
                }
        }
    }
}
