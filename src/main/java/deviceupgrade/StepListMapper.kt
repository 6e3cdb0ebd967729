/*
 * Turns a Params into a StepperViewState with one label and one progress state per step. The state
 * comes from each step's index compared with currentStepIndex.
 */
package deviceupgrade

import app.ui.state2.TextViewState
import deviceupgrade.screen.DeviceUpgradeStep
import eu.telmetix.shop.R
import stepper.state.StepState
import stepper.state.StepViewState
import stepper.state.StepperViewState

object StepListMapper {

    fun toStepList(params: Params) = StepperViewState(
        stepsViewStates = params.steps.map { step ->
            StepViewState(
                labelViewState = when (step) {
                    // DEVICE_SELECTION and PRODUCT_SPECIFICATION share one label, so both show the
                    // same text in the stepper.
                    DeviceUpgradeStep.BRAND -> TextViewState.PluralState(R.string.device_upgrade_brand_step)
                    DeviceUpgradeStep.CONDITION -> TextViewState.PluralState(R.string.device_upgrade_device_condition_step)
                    DeviceUpgradeStep.INSTRUCTIONS -> TextViewState.PluralState(R.string.device_upgrade_device_instructions_step)
                    DeviceUpgradeStep.DEVICE_SELECTION,
                    DeviceUpgradeStep.PRODUCT_SPECIFICATION -> TextViewState.PluralState(R.string.device_upgrade_device_selection_step)
                },
                state = when (params.steps.indexOf(step)) {
                    in 0..params.currentStepIndex - 1 -> StepState.FINISHED
                    // With currentStepIndex 2, indices 0 and 1 are FINISHED, 2 is CURRENT and 3
                    // onward are UNFINISHED. With index 0, the range 0..-1 is empty, so no step is
                    // FINISHED.
                    params.currentStepIndex -> StepState.CURRENT
                    else -> StepState.UNFINISHED
                }
            )
        }
    )
}
