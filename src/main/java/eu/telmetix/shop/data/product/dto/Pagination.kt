/*
 * Holds paging counts read from JSON: the number of pages, the page size and the current page.
 */
package eu.telmetix.shop.data.product.dto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Pagination(
    val pageCount: Int,
    val pageSize: Int,
    val currentPage: Int,
)
