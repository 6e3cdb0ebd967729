/*
 * Screen-state update that rebuilds the captured product specification content with a new spec
 * list and puts it in place of the current content.
 */
package deviceupgrade.presentation;

import app.functional.z_2;

import deviceupgrade.screen.DeviceUpgradeScreenContent.StepContent.ProductSpecificationContent;
import deviceupgrade.screen.DeviceUpgradeScreenState;
import kotlin.jvm.internal.Intrinsics;

public final class ExpandSpecsLambda implements oj1.l_2 {
    public final int index;
    public final ProductSpecificationContent specStep;

    public ExpandSpecsLambda(ProductSpecificationContent productSpecificationContent, int index) {
        this.specStep = productSpecificationContent;
        this.index = index;
    }

    @Override // oj1.l_2
    public final Object j(Object obj) {
        DeviceUpgradeScreenState it = (DeviceUpgradeScreenState) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        ProductSpecificationContent productSpecificationContent = this.specStep;
        // The specs and index + 1 go through z_2.q0 and om1.a_2.d; mask 11, binary 1011, keeps
        // every content field but the third, the spec list, and mask 5 replaces only the state's
        // content.
        return DeviceUpgradeScreenState.copy$default(it, null, ProductSpecificationContent.copy$default(productSpecificationContent, om1.a_2.d((Iterable) z_2.q0(productSpecificationContent.specs, this.index + 1)), false, 11), 0, 5);
    }
}
