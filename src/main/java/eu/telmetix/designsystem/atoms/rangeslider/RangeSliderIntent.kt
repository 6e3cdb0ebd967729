/*
 * Slider events: a range change with absolute bounds and optional new ends, or a thumb drag with
 * Int ends.
 */
package eu.telmetix.designsystem.atoms.rangeslider

sealed class RangeSliderIntent {

	data class RangeChangeIntent(
		val absMin: Double,
		val absMax: Double,
		val newMinValue: Double?,
		val newMaxValue: Double?,
	) : RangeSliderIntent()

	data class ThumbDragIntent(
		val minValue: Int,
		val maxValue: Int,
	) : RangeSliderIntent()
}
