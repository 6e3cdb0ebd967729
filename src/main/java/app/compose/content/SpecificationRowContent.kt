/*
 * Draws the specification at position specIndex for the item at each index, as a clickable block.
 * A click reports the item's product id and index through ImageClickAction. An item that has no
 * specification at that position draws nothing, so some cells in the same row can be empty.
 */
package app.compose.content

import product.alternatives.AlternativesBlockViewState
import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import lazy.layout.g_2
import modifiers.clickable
import androidx.compose.foundation.shape.RoundedCornerShape
import properties.Orientation
import app.theme12.ComponentDimens
import app.ui.widget.Specifications
import androidx.compose.ui.draw.clip

internal class SpecificationRowContent(
  private val items: List<AlternativesBlockViewState>,
  private val onItemClick: (productId: String, position: Int) -> Unit,
  private val specIndex: Int,
  private val shape: RoundedCornerShape,
) : @Composable g_2.(index: Int) -> Unit {
  @Composable
  override fun invoke(itemScope: g_2, index: Int) {
    val item = items[index]

    // The same clickable modifier goes on both the specification block and its header, so tapping
    // either one reports the same product and index.
    val interactionModifier = Modifier.clickable(
      true,
      remember(onItemClick, item, index) { ImageClickAction(onItemClick, item, index) },
    )

    with(itemScope) {
      // Only items that have a specification in this row draw it
      if (item.specificationsViewState.getOrNull(specIndex) != null) {
        // Clipping to shape before adding the background keeps the item's color inside the rounded
        // corners; reversing the order would paint square corners.
        val specModifier = androidx.compose.foundation.layout.j_2.a(
            androidx.compose.foundation.layout.j_2.o(interactionModifier, blockWidth()),
            Float.NaN,
            ComponentDimens.current.spacingXLarge,
        ).clip(shape).background(itemBackgroundColor(item), RectangleShape)

        Specifications(
          item.specificationsViewState[specIndex],
          Orientation.VERTICAL,
          specModifier,
          header = GalleryTitleContent(interactionModifier),
        )
      }
    }
  }
}
