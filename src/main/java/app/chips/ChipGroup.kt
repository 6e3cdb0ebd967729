/*
 * Shows the chips of a ChipGroupViewState in one horizontally scrolling row, spaced by the theme's
 * chip spacing. Each item gets a click action built once for each callback, index and chip. The
 * chip's kind then picks its view. A click passes the chip's index and the chip to onChipClicked.
 */
package app.chips

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.chipgroup.ChipGroupViewState
import app.chipgroup.ChipItem
import app.text3.EmptyTextMarker
import app.text3.TextState
import app.theme12.LocalComponentDimens
import chip.ChipModel
import chip.ChipView
import chip.EmptyTextMarkerView
import chip.TextStateView

@Composable
fun ChipGroup(
    state: ChipGroupViewState,
    onChipClicked: (Int, ChipItem) -> Unit,
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues,
) {
    LazyRow(
        modifier = modifier.fillMaxWidth(),
        contentPadding = contentPadding,
        horizontalArrangement = Arrangement.spacedBy(LocalComponentDimens.current.spacingChip),
    ) {
        // No key is given, so items are tracked by position. The index handed to the callback is
        // the chip's place in state.chips.
        itemsIndexed(state.chips) { index, chip ->
            // A chip that is no ChipItem is still drawn, with a click that does nothing.
            val onClick: () -> Unit = remember(onChipClicked, index, chip) {
                (chip as? ChipItem)?.let { ChipClickHandler(onChipClicked, index, it) } ?: {}
            }
            // Each chip kind has its own view; unknown kinds render nothing.
            when (chip) {
                is ChipModel -> {
                    ChipView(chip, onClick)
                }
                is TextState -> {
                    TextStateView(chip, onClick)
                }
                is EmptyTextMarker -> {
                    EmptyTextMarkerView(chip, onClick, null)
                }
                else -> {
                }
            }
        }
    }
}
