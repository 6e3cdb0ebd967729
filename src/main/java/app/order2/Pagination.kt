/*
 * Paging state: the page size and the current page number.
 */
package app.order2

data class Pagination(
    val pageSize: Int,
    val currentPage: Int,
)
