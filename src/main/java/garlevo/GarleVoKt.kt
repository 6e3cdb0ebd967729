/*
 * Shows a start-padded, full-width column that holds a horizontally scrollable row of image chips
 * only when the view state has any. Each chip's click becomes its index in the list and is passed
 * to onBrandClick, and spacing comes from the current component dimens and the default chip
 * spacing.
 */
package garlevo

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.chip.ChipState
import chip.ChipWithImage
import app.theme12.DefaultComponentDimens
import theme.LocalComponentDimens

@Composable
public fun GarleVo(
    garleVoViewState: GarleVoViewState,
    onBrandClick: (Int) -> Unit,
    modifier: Modifier = Modifier
) {
    val chips = garleVoViewState.chipWithImageViewStateList
    Column(
        modifier = modifier
            .padding(start = LocalComponentDimens.current.space)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(LocalComponentDimens.current.spacingMedium),
        horizontalAlignment = Alignment.Start
    ) {
        // With an empty list the column stays in the layout but has no children.
        if (chips.isNotEmpty()) {
            Row(
                modifier = Modifier
                    .horizontalScroll(rememberScrollState())
                    .padding(end = LocalComponentDimens.current.space)
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(DefaultComponentDimens.chipSpacing),
                verticalAlignment = Alignment.Top
            ) {
                // Remembering the lambda per onBrandClick and index keeps it the same across
                // recompositions; the ChipState argument is ignored, so a click on the third chip
                // calls onBrandClick(2).
                chips.forEachIndexed { index, chip ->
                    // Each chip reports its clicks with its position in the bar
                    val onClick: (ChipState) -> Unit = remember(onBrandClick, index) {
                        { _: ChipState -> onBrandClick(index) }
                    }
                    ChipWithImage(chip, onClick)
                }
            }
        }
    }
}
