/*
 * One fixed Dimens set, shared as DEFAULT, with spacing 8 and border width 1.
 */
package app.ui.theme2

object DimensDefaults {
    class DefaultDimens : Dimens {
        override val borderWidth = 1f
        override val iconSize = 13f
        override val labelSize = 12f
        override val spacing = 8f
    }

    val DEFAULT = DefaultDimens()
}
