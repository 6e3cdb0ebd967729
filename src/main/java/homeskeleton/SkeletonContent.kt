/*
 * Builds a loading placeholder from boxes that all carry the skeleton modifier: three equal cards
 * in a row, then a full-width line and a shorter line under it.
 */
package homeskeleton

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import skeleton.skeleton
import theme.LocalSpacing

/**
 * The placeholder shared by the loading screens: a row of three card blocks and two text lines
 * under it.
 */
@Composable
fun SkeletonContent() {
    val spacing = LocalSpacing.current.spacingDefault
    Column(verticalArrangement = Arrangement.spacedBy(spacing)) {
        Row(horizontalArrangement = Arrangement.spacedBy(spacing)) {
            // Each box has weight 1f, so the three share the row's width equally after the two
            // spacing gaps, each 120 dp tall.
            repeat(3) {
                Box(
                    Modifier
                        .weight(1f)
                        .height(120.dp)
                        .skeleton()
                )
            }
        }
        Box(
            Modifier
                .fillMaxWidth()
                .height(LocalSpacing.current.spacingLarge)
                .skeleton()
        )
        // This line is 60% of the width, so the two text lines differ in length.
        Box(
            Modifier
                .fillMaxWidth(0.6f)
                .height(LocalSpacing.current.spacingLarge)
                .skeleton()
        )
    }
}
