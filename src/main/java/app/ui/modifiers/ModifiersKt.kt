/*
 * Shared Compose modifiers for icon alignment, ripple-free clicks and flat offset shadows.
 */
package app.ui.modifiers

import androidx.compose.foundation.clickable
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.layout
import androidx.compose.ui.unit.TextUnit
import kotlin.math.roundToInt
import shadow.ShadowData

fun Modifier.alignCenteredInTextFirstLine(lineHeight: TextUnit): Modifier =
    layout { measurable, constraints ->
        val placeable = measurable.measure(constraints)
        // Centre the content vertically within the height of one text line
        val offsetY = (lineHeight.toPx().roundToInt() - placeable.height) / 2
        layout(placeable.width, placeable.height) {
            placeable.placeRelative(0, offsetY)
        }
    }

/**
 * Delegates to clickableItem with Unit as the item, so the handler ignores its argument.
 */
fun Modifier.clickable(
    enabled: Boolean,
    onClick: () -> Unit,
) = clickableItem(Unit, enabled) { onClick() }

fun <T> Modifier.clickableItem(
    item: T,
    enabled: Boolean,
    onClick: (T) -> Unit,
): Modifier = composed {
    // With a null interaction source and no indication, clicks show no ripple or press feedback.
    clickable(
        interactionSource = null,
        indication = null,
        enabled = enabled,
        onClickLabel = null,
        role = null,
        onClick = { onClick(item) },
    )
}

/**
 * Draws behind the content a rect of full size, shifted down by blend × 0.1; for example, a blend
 * of 20 shifts it 2px. Nothing is drawn when the color is null.
 */
fun Modifier.drawBehindShadow(shadowData: ShadowData): Modifier =
    drawBehind {
        shadowData.color?.let {
            drawRect(
                color = it,
                size = this.size,
                topLeft = Offset(0f, shadowData.blend * 0.1f),
            )
        }
    }

/**
 * Same shadow as drawBehindShadow, but it also accepts null shadowData. The rect is drawn before
 * drawContent, so the content paints over it.
 */
fun Modifier.drawShadow(shadowData: ShadowData?): Modifier =
    drawWithContent {
        shadowData?.color?.let {
            drawRect(
                color = it,
                size = this.size,
                topLeft = Offset(0f, shadowData.blend * 0.1f),
            )
        }
        drawContent()
    }

/**
 * A clickable with an empty handler and no feedback, so taps on this element are handled without
 * any action.
 */
fun Modifier.consumeClicks(): Modifier =
    composed {
        clickable(
            interactionSource = null,
            indication = null,
            onClick = {},
        )
    }
