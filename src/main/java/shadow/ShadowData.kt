package shadow

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * A data class that describes a shadow for a [androidx.compose.ui.graphics.Shape].
 *
 * Each shadow is defined using the supplied color, corner radius, offset, blur amount and spread.
 *
 * @property color the color of the shadow. The alpha channel can be used to add translucency to the
 * shadow
 * @property cornersRadius the corner radius applied to this shadow, which should match the shape
 * the shadow is applied to.
 * @property offsetY the vertical offset of this shadow
 * @property offsetX the horizontal offset of this shadow. Defaults to 0dp
 * @property spread the amount the shadow should expand / reduce from its original size.
 * @property blur the amount of blur to apply.
 * @property blend how far (in tenths of a pixel) the modifiers' drawn shadow falls below the content.
 */
data class ShadowData(
	val color: Color,
	val cornersRadius: Dp = 0.dp,
	val spread: Dp = 0.dp,
	val blur: Dp = 0.dp,
	val offsetY: Dp,
	val offsetX: Dp = 0.dp,
	val blend: Float = 0f
) {
	/**
	 * DefaultColor is black at 20% alpha, so shadows stay translucent over any background.
	 */
	companion object {
		/** Default color for [ShadowData] set using the [Color.Black] color. */
		val DefaultColor = Color.Black.copy(alpha = .2f)
	}
}
