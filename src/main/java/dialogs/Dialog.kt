package dialogs

/**
 * A dialog that reports its button presses and outside taps to the screen that shows it.
 */
interface Dialog {
    /**
     * Tells the screen which dialog, and in which state, a press came from.
     */
    interface DialogTag
}
