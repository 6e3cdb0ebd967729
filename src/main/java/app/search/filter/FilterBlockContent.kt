/*
 * Wraps a dropdown page state as a Compose block item. The base class receives the initial state,
 * and Content renders whatever state it is given through SelectMenu, together with the stored
 * renderer and router, large-spacing padding and full width.
 */
package app.search.filter

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.compose.binding.BlockStateComposeItem
import rendering.BlockRenderer
import app.adapters3.ArticleRouter
import app.ui.state.DropdownMenuItemViewState
import app.ui.state.PageResult
import textfield.SelectMenu
import theme.LocalComponentDimens

internal class FilterBlockContent(
    initialBlockState: PageResult<DropdownMenuItemViewState>,
    val blockRenderer: BlockRenderer,
    val blockTheme: ArticleRouter
) : BlockStateComposeItem<PageResult<DropdownMenuItemViewState>>(initialBlockState) {

    @Composable
    fun Content(blockState: PageResult<DropdownMenuItemViewState>, index: Int) {
        SelectMenu(
            blockState,
            blockRenderer,
            blockTheme,
            Modifier.padding(LocalComponentDimens.current.spacingLarge),
            Modifier.fillMaxWidth()
        )
    }
}
