/*
 * Wraps bottom-sheet content in a full-width column that is clipped to the card shape and filled
 * with the surface color. When the sheet state is draggable, a handle made of DividerContent
 * between two large spacers is placed above the content. The caller's content is drawn after that,
 * or first when there is no handle.
 */
package app.ui.section

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import app.bottomsheet.BottomSheetViewState
import app.theme.LocalShapeTokens
import app.theme12.LocalComponentDimens
import app.theme12.currentColors
import androidx.compose.foundation.layout.Spacer as SectionSpacer

@Composable
fun ItemContent(state: BottomSheetViewState, modifier: Modifier = Modifier, content: @Composable () -> Unit) {
    val colors = currentColors()
    val shape = LocalShapeTokens.current.cardShape

    // Clip comes before background so the fill follows the card shape's corners; the bottom
    // system-bar inset padding comes after background, so the surface color also fills the area
    // behind the bottom system bar.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .clip(shape)
            .background(color = colors.surface)
            .windowInsetsPadding(WindowInsets.systemBars.only(WindowInsetsSides.Bottom)),
    ) {
        // Add a handle for draggable sheets
        if (state.isDraggable) {
            SectionSpacer(modifier = Modifier.height(LocalComponentDimens.current.paddingLarge))
            DividerContent(Modifier.align(Alignment.CenterHorizontally))
            SectionSpacer(modifier = Modifier.height(LocalComponentDimens.current.paddingLarge))
        }

        // Content
        content()
    }
}
