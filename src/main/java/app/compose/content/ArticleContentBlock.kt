/*
 * Adapts an alternatives block state and four collaborators into a Compose-bound list item, which
 * hands all five constructor values unchanged to BetterOptionsBlock when rendered.
 */
package app.compose.content

import androidx.compose.runtime.Composable
import app.compose.binding.ComposeBindableItem
import app.quincy.VisitReasonActions
import app.renbebex.Content
import app.search.bridge.FragmentCallback
import app.belneza.ProductNavigation
import product.alternatives.AlternativesBlockState

class ArticleContentBlock(private val viewState: AlternativesBlockState, private val navigator: ProductNavigation,
                          private val imageLoader: FragmentCallback, private val analytics: Content,
                          private val tracker: VisitReasonActions) : ComposeBindableItem() {
    @Composable
    override fun renderItem(position: Int) {
        // The position argument plays no part, so every position draws the same block from the
        // same held values.
        BetterOptionsBlock(viewState = viewState, navigator = navigator,
            imageLoader = imageLoader, analytics = analytics, tracker = tracker)
    }
}
