/*
 * Turns a store information read-more click into an accessibility sheet event, built from the
 * bottom sheet state held by the block passed in.
 */
package app.article.actions

import app.article.block.ArticleBlock.StoreInformationBlock
import app.hemingway.article2.ArticleEvent
import eu.telmetix.shop.selretec.presentation.model.store.AccessibilityBottomSheetViewData

internal class AccessibilitySheetAction(
    private val state: StoreInformationBlock,
    private val sink: (ArticleEvent) -> Unit,
) : (String) -> Unit {
    override fun invoke(p1: String) {
        // The String argument is ignored, and if the details or their bottom sheet state is null,
        // nothing is sent.
        state.accessibilityDetailsViewState?.accessibilityBottomSheetViewState?.let {
            sink(
                ArticleEvent.StoreInformationAccessibilityReadMoreClicked(
                    AccessibilityBottomSheetViewData(
                        viewState = it,
                    ),
                ),
            )
        }
    }
}
