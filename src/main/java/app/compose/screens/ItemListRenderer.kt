/*
 * Builds the per-index content for a lazy list of visit reasons. Each row shows a QuincyListItem,
 * followed by a Spacer imported under the alias Divider, with the height appSpace150.
 */
package app.compose.screens

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.theme.LocalComponentDimens
import androidx.compose.foundation.layout.Spacer as Divider
import ui.visit.VisitReason

internal fun ItemListRenderer(
  items: List<VisitReason>,
  onItemClick: (VisitReason) -> Unit,
): @Composable LazyItemScope.(Int) -> Unit = { index ->
  val visitReason = items.get(index)
  val onClick = remember(onItemClick, visitReason) { ItemClickAction(onItemClick, visitReason) }
  QuincyListItem(visitReason, onClick)
  val thickness = LocalComponentDimens.current.appSpace150
  Divider(Modifier.height(thickness))
}
