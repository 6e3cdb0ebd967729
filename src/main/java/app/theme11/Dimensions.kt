/*
 * Supplies the base Dimens values as fixed floats: spacing 12, labelSize and iconSize 10,
 * borderWidth 1. FloatTokens returns this object as baseDimens.
 */
package app.theme11

import app.ui.theme2.Dimens

object Dimensions : Dimens {
    private val lowValue: Float = 1f
    private val midValue: Float = 10f
    private val highValue: Float = midValue
    private val largeValue: Float = 12f
    override val spacing: Float get() = largeValue
    override val labelSize: Float get() = highValue
    override val iconSize: Float get() = midValue
    override val borderWidth: Float get() = lowValue
}
