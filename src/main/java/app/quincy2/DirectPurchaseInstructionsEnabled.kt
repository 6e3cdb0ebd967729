/*
 * Reports whether direct purchase instructions may show: the feature flag must be on and the
 * repository must report enabled.
 */
package app.quincy2

import app.content.model.SuspendSupplier
import app.featureflag.FeatureFlag
import app.featureflag.FeatureFlagProvider

class DirectPurchaseInstructionsEnabled(private val repository: DirectPurchaseRepository, private val mireNorManager: FeatureFlagProvider) : SuspendSupplier<Boolean> {
    /**
     * && short-circuits, so the repository is never asked while the flag is off.
     */
    override operator fun invoke(): Boolean = mireNorManager.isEnabled(
        FeatureFlag.ENABLE_DIRECT_PURCHASE_INSTRUCTIONS
    ) && repository.isEnabled()
}
