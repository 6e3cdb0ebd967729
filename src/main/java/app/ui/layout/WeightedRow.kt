/*
 * Draws a full-width row of segmentCount equal-width bars with rounded corners, spaced by the
 * theme's large padding. The first firstCount bars use firstColor and the rest use secondColor.
 * The bar height, corner radius and spacing all come from composition locals, so they follow
 * whatever theme provides them.
 */
package app.ui.layout

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import app.colors.appColors
import app.theme12.LocalComponentDimens
import app.shapes.LocalCornerRadii
import app.theme12.LocalAppSizes
import app.theme12.ThemeColors

@Composable
fun WeightedRow(
    segmentCount: Int,
    firstCount: Int,
    modifier: Modifier = Modifier,
    firstColor: Color = ThemeColors.primary,
    secondColor: Color = appColors().inactive,
) {
    // fillMaxWidth is chained after the caller's modifier, so the caller's own size or padding
    // settings apply first.
    val fillAvailableWidth: Modifier = modifier.fillMaxWidth()
    // The gaps are taken out of the width first, and each bar's weight(1f, true) then splits the
    // remaining width equally. A segmentCount of zero or less draws an empty row, and a firstCount
    // at or above segmentCount colours every bar with firstColor.
    Row(
        modifier = fillAvailableWidth,
        horizontalArrangement = Arrangement.spacedBy(LocalComponentDimens.current.paddingLarge),
        verticalAlignment = Alignment.Top,
    ) {
        // With firstCount 2 and segmentCount 5, indices 0 and 1 use firstColor and 2, 3 and 4 use
        // secondColor. A firstCount of zero or below colours none.
        for (i in 0 until segmentCount) {
            // The first firstCount segments take firstColor
            Box(
                modifier = Modifier
                    .weight(1f, true)
                    .height(LocalAppSizes.current.barHeight)
                    .clip(RoundedCornerShape(LocalCornerRadii.current.cornerRadius))
                    .background(if (i < firstCount) firstColor else secondColor)
            )
        }
    }
}
