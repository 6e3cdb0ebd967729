/*
 * Title, outer min/max bounds and the currently selected min/max of a range slider.
 */
package app.slider

data class RangeSliderViewState(
    val title: String,
    val min: Int,
    val max: Int,
    val currentMin: Int,
    val currentMax: Int
)
