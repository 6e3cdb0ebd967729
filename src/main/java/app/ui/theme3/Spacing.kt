/*
 * Names the four spacing sizes a theme supplies, as Dp values.
 */
package app.ui.theme3

import androidx.compose.ui.unit.Dp

interface Spacing {
    val large: Dp
    val small: Dp
    val hairline: Dp
    val none: Dp
}
