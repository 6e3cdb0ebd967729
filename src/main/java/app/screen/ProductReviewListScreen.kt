/*
 * Item view state compared by itemId; toString prints ProductReviewList without "Screen".
 */
package app.screen

import app.executor.BaseItemViewState

data class ProductReviewListScreen(
    val itemId: String,
) : BaseItemViewState() {
    override fun toString(): String = "ProductReviewList(itemId=$itemId)"
}
