/*
 * Pairs a step's plural-text label with its current StepState.
 */
package stepper.state

import app.ui.state2.TextViewState

data class StepViewState(
    val labelViewState: TextViewState.PluralState,
    val state: StepState
)
