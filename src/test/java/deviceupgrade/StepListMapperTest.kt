/*
 * Maps four device-upgrade steps with the third one current and checks each step's label and
 * state.
 */
package deviceupgrade

import app.ui.state2.TextViewState
import deviceupgrade.screen.DeviceUpgradeStep
import eu.telmetix.shop.R
import kotlinx.collections.immutable.persistentListOf
import org.junit.Assert.assertEquals
import org.junit.Test
import stepper.state.StepState
import stepper.state.StepViewState

class StepListMapperTest {
    @Test
    fun stepsBeforeTheCurrentOneAreFinishedAndTheSelectionStepsShareTheirLabel() {
        val steps = persistentListOf(
            DeviceUpgradeStep.DEVICE_SELECTION,
            DeviceUpgradeStep.PRODUCT_SPECIFICATION,
            DeviceUpgradeStep.CONDITION,
            DeviceUpgradeStep.INSTRUCTIONS,
        )

        // With currentStepIndex 2, indexes 0 and 1 become FINISHED, index 2 becomes CURRENT and
        // index 3 becomes UNFINISHED.
        val stepper = StepListMapper.toStepList(Params(steps, currentStepIndex = 2))

        // DEVICE_SELECTION and PRODUCT_SPECIFICATION both map to the device_selection_step string,
        // so the first two rows are equal; each label is a PluralState wrapping the resource id.
        assertEquals(
            listOf(
                StepViewState(TextViewState.PluralState(R.string.device_upgrade_device_selection_step), StepState.FINISHED),
                StepViewState(TextViewState.PluralState(R.string.device_upgrade_device_selection_step), StepState.FINISHED),
                StepViewState(TextViewState.PluralState(R.string.device_upgrade_device_condition_step), StepState.CURRENT),
                StepViewState(TextViewState.PluralState(R.string.device_upgrade_device_instructions_step), StepState.UNFINISHED),
            ),
            stepper.stepsViewStates,
        )
    }
}
