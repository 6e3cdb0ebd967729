/*
 * Holds the view state of every step, in list order.
 */
package stepper.state

data class StepperViewState(val stepsViewStates: List<StepViewState>)
