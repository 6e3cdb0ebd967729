/*
 * Two-state outcome marker: SUCCESS or ERROR, nothing in between.
 */
package status

enum class Outcome {
    SUCCESS,
    ERROR
}
