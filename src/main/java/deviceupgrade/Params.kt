/*
 * Input for StepListMapper: the ordered steps plus the current position.
 */
package deviceupgrade

import deviceupgrade.screen.DeviceUpgradeStep
import kotlinx.collections.immutable.ImmutableList

data class Params(
    val steps: ImmutableList<DeviceUpgradeStep>,
    val currentStepIndex: Int
)
