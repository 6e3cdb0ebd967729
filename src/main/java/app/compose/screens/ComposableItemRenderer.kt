/*
 * Item content for a lazy list: it renders a QuincyBottomSpacer for the given index.
 */
package app.compose.screens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal fun ComposableItemRenderer(items: ArrayList<*>): @Composable LazyItemScope.(Int) -> Unit =
  { index ->
    val item = items.get(index) as Unit
    QuincyBottomSpacer(Modifier)
  }
