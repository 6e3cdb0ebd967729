/*
 * Reports a product row card click together with the row block's id.
 */
package app.article.actions

import app.article.block.ArticleBlock.ProductRowCardsBlock
import app.hemingway.article2.ArticleEvent

internal class ProductIdAction(
    private val sink: (ArticleEvent) -> Unit,
    private val holder: ProductRowCardsBlock,
) : (String, Int, Int) -> Unit {
    /**
     * Arguments map as p1 product id, p2 product index and p3 list size, so ("A", 3, 10) sends
     * product "A" at index 3 of 10.
     */
    override fun invoke(p1: String, p2: Int, p3: Int) = sink(
        ArticleEvent.ProductRowItemClicked(
            blockId = holder.blockId,
            productIndex = p2,
            productId = p1,
            productListSize = p3,
        ),
    )
}
