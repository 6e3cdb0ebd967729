/*
 * Draws a shimmering loading placeholder for one row: a square and a bar side by side, then a
 * full-width divider, all sized from LocalDimensions.
 */
package quincy.storeselection

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import designsystem.HorizontalGap
import skeleton.shimmer
import theme.LocalDimensions

@Composable
fun Content() {
    Column(modifier = Modifier.fillMaxWidth()) {
        // padding with one value pads all four sides by the theme spacing.
        Row(modifier = Modifier.padding(LocalDimensions.current.spacing)) {
            Box(modifier = Modifier.size(LocalDimensions.current.placeholderSize).shimmer())
            // The gap between the square and the bar equals the row padding, so inner and outer
            // spacing match.
            HorizontalGap(modifier = Modifier.width(LocalDimensions.current.spacing))
            // The bar takes the square's height so both line up, and its own width from
            // placeholderWidth.
            Box(
                modifier = Modifier
                    .height(LocalDimensions.current.placeholderSize)
                    .width(LocalDimensions.current.placeholderWidth)
                    .shimmer()
            )
        }
        // The divider shimmers too, so the separator loads like the row.
        Divider(modifier = Modifier.fillMaxWidth().shimmer())
    }
}
