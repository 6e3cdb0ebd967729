/*
 * Adds support articles to an order. It collects each order line's product id, asks the repository
 * for articles for those ids, and returns a copy of the order whose matching lines carry the
 * articles. Lines with no matching repository entry are kept unchanged.
 */
package order.productsupport

import app.order2.Order
import app.order2.OrderLine
import app.order2.OrderRepository

class GetOrderProductsSupportArticles(
    private val repository: OrderRepository
) {

    suspend operator fun invoke(order: Order): Order {

        val orderDomain = ArrayList<String>()

        order.orderLines.map { orderLine -> orderDomain.add(orderLine.productId) }

        // The copy keeps the original line order, so index i here and in forEachIndexed refers to
        // the same line.
        val mutableList = order.orderLines.toMutableList()
        val supportArticles =
            repository.saveOrderProducts(orderDomain)

        order.orderLines.forEachIndexed { index, orderLine ->
            val supportArticle =
                supportArticles.find { it.productId == mutableList[index].productId }
            supportArticle?.let {
                mutableList[index] = orderLine.copy(
                    articles = supportArticle.articles,
                    hasSupportArticles = supportArticle.articles.isNotEmpty()
                )
            }
        }

        return order.copy(orderLines = mutableList.toList())
    }
}
