/*
 * Pairs a text label with a value of any non-null type.
 */
package app.ui.bar

interface LabeledValue {
    val label: String
    val value: Any

}
