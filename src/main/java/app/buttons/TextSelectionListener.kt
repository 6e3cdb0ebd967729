/*
 * A callback contract through which an implementer receives a text string.
 */
package app.buttons

interface TextSelectionListener {
    fun onText(text: String)
}
