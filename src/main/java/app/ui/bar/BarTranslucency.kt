/*
 * Three choices for a bar's translucency, one of which leaves it unchanged.
 */
package app.ui.bar

enum class BarTranslucency {
    UNCHANGED,
    TRANSLUCENT,
    OPAQUE,
}
