/*
 * Composable entry points for the block screen and its pickers. screen wraps ContentComposable in
 * ScreenFrame, itemContent stacks the items of one Content block vertically, and the two pickers
 * hand their state straight to card renderers. Each entry point takes the intent callback and
 * passes it down unchanged, so child UI reports BlockAction values back to whoever called it.
 */
package app.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.article.visual.VisualDetailedArticleLink
import app.article.visual.VisualDetailedLinkCollectionState
import app.article.visual.VisualDetailedGalraNiaState
import app.feed.cards.renderLinkCollection
import app.feed.cards.renderGalraNia
import app.layout.OrientedContainer
import app.layout3.Orientation
import app.theme12.ComponentDimensDefaults
import com.google.android.gms.internal.ads.ScreenFrame
import ui.blocks.BlockAction
import ui.blocks.BlockState

object ContentScreens {
    @Composable fun screen(state: BlockState, onIntent: (BlockAction) -> Unit) {
        ScreenFrame {
            ContentComposable(state, onIntent)
        }
    }
    @Composable fun itemContent(content: BlockState.Content, onIntent: (BlockAction) -> Unit) {
        // Horizontal padding uses spacingXLarge and the gap between stacked items uses
        // spacingLarge, both read from ComponentDimensDefaults.LocalComponentDimens.current when
        // this composes.
        OrientedContainer(
            orientation = Orientation.VERTICAL,
            modifier = Modifier.padding(horizontal = ComponentDimensDefaults.LocalComponentDimens.current.spacingXLarge),
            verticalArrangement = Arrangement.spacedBy(ComponentDimensDefaults.LocalComponentDimens.current.spacingLarge),
        ) {
            blockItems(content, onIntent)
        }
    }
    /**
     * Passes its arguments unchanged to renderGalraNia.
     */
    @Composable fun searchPicker(items: VisualDetailedGalraNiaState, onLinkClick: VisualDetailedArticleLink.() -> Unit, onText: (String) -> Unit) {
        renderGalraNia(items, onLinkClick, onText)
    }
    /**
     * Same shape as searchPicker, but forwards a link collection state to renderLinkCollection.
     */
    @Composable fun picker(items: VisualDetailedLinkCollectionState, onLinkClick: VisualDetailedArticleLink.() -> Unit, onText: (String) -> Unit) {
        renderLinkCollection(items, onLinkClick, onText)
    }
}
