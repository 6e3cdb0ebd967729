/*
 * Renders one product card for each gallery index by reading that index's view state from a fixed
 * list and passing it to ProductCard. The card's background depends on whether the item is a
 * highlighted product and whether it is the current device. The three click callbacks are wrapped
 * in small action objects. Each wrapper is remembered with the item and index as keys, so the same
 * instances are reused across recompositions until those keys change.
 */
package app.compose.content

import product.alternatives.AlternativesBlockViewState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import card.ProductCard
import lazy.layout.g_2
import app.theme12.ComponentDimens
import theme.ThemePalette
import theme.themeColors

internal class GalleryItemContent(
    private val items: List<AlternativesBlockViewState>,
    private val onItemClick: (productId: String, position: Int) -> Unit,
    private val onTitleClick: (position: Int) -> Unit,
    private val onSubtitleClick: (position: Int) -> Unit,
) : @Composable g_2.(index: Int) -> Unit {
  @Composable
  override fun invoke(itemScope: g_2, index: Int) {
    // Throws IndexOutOfBoundsException if the layout asks for an index past the end of items, so
    // the item count given to the layout must come from this same list.
    val item = items[index]

    with(itemScope) {
      ProductCard(
        viewState = item.productCardViewState,
        contentPadding = PaddingValues(
          horizontal = ComponentDimens.current.spacingLarge,
        ),
        accentColor = ThemePalette.accentColor,
        // Highlighted products other than the current device stand out
        backgroundColor = when (item) {
          is AlternativesBlockViewState.HighlightProduct -> {
            // For example, a highlighted item with isCurrentDevice = true falls back to the plain
            // background, the same as any non-highlighted item.
            when (item.isCurrentDevice) {
              false -> themeColors().highlightBackground
              true -> themeColors().background
            }
          }
          else -> themeColors().background
        },
        textColor = ThemePalette.surfaceColor,
        modifier = androidx.compose.foundation.layout.j_2.o(
          Modifier.background(itemBackgroundColor(item), RectangleShape),
          blockWidth(),
        ),
        onClick = remember(onItemClick, item, index) { OnItemClick(onItemClick, item, index) },
        onTitleClick = remember(item, onTitleClick) { OnTitleClick(item, onTitleClick) },
        onSubtitleClick = remember(item, onSubtitleClick) { OnSubtitleClick(item, onSubtitleClick) },
      )
    }
  }
}
