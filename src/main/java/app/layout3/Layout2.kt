/*
 * Sealed layout options: column layouts, whose columnCount is fixed at 2 whatever columnsAmount
 * says, and fixed or no spacing.
 */
package app.layout3

sealed class Layout2 {

    sealed class ColumnLayout : Layout2() {

        val columnCount = 2

        data class Still(val columnsAmount: Int = 2) : ColumnLayout()
    }

    sealed class Spacing : Layout2() {

        class FixedSpacing(val spacing: Float = 1.0f) :
            Spacing()

        class NoSpacing : Spacing()
    }
}
