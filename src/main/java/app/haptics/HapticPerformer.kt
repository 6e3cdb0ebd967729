/*
 * Declares one operation: perform haptic feedback for an integer code.
 */
package app.haptics

interface HapticPerformer {
    fun perform(feedbackType: Int)
}
