/*
 * Holds two fixed product-row blocks built from the same preview card params, each with a title
 * and a view-all link button.
 */
package app.promo

import app.article.block.ArticleBlock
import app.ui.buttonstate.LinkButtonViewState
import app.ui.state2.TextViewState
import previews.SalesPriceParamsPreviewProvider

class TelevisionBlocks {

    companion object {

        @JvmField
        val popularBlock: ArticleBlock.ProductRowCardsBlock = ArticleBlock.ProductRowCardsBlock(
            blockId = "blockId",
            cards = listOf(SalesPriceParamsPreviewProvider.PREVIEW_PARAMS),
            viewAllLinkButtonViewState = LinkButtonViewState(
                text = TextViewState.StringState("view all"),
                uri = "https://www.shop.example/en/televisions/samsung",
            ),
            titleTextViewState = TextViewState.StringState("Most popular televisions"),
        )

        /**
         * Has the same structure and blockId as popularBlock and differs only in its German title
         * and button text.
         */
        val blackFridayBlock = ArticleBlock.ProductRowCardsBlock(
            blockId = "blockId",
            cards = listOf(SalesPriceParamsPreviewProvider.PREVIEW_PARAMS),
            viewAllLinkButtonViewState = LinkButtonViewState(
                text = TextViewState.StringState("Alle black friday Angeboten ansehen"),
                uri = "https://www.shop.example/en/televisions/samsung",
            ),
            titleTextViewState = TextViewState.StringState("Besonders interessante Angebote"),
        )
    }

}
