/*
 * Callback contract for product list events; page loads and item clicks report the page index and
 * category they belong to.
 */
package app.productevents

interface ProductEventListener {
    fun onSearchSubmitted(categoryId: String, query: String)

    fun onClose()

    fun onRetry()

    fun onPageLoaded(pageCount: Int, pageIndex: Int, categoryId: String)

    fun onItemClicked(productId: Int, position: Int, pageIndex: Int, categoryId: String, query: String)
}
