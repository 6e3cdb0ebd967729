/*
 * The three states a single stepper step can be in.
 */
package stepper.state

enum class StepState {
    UNFINISHED, FINISHED, CURRENT
}
