/*
 * Supplies one default Spacing: none 0, hairline 1, small 3 and large 18 dp.
 */
package app.ui.theme3

import androidx.compose.ui.unit.dp

object Spacings {
    val defaultSpacing = DefaultSpacing()

    class DefaultSpacing : Spacing {
        override val none = 0.dp
        override val hairline = 1.dp
        override val small = 3.dp
        override val large = 18.dp
    }
}
