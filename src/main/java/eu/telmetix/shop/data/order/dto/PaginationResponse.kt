/*
 * Paging data of an order list; both values default to zero.
 */
package eu.telmetix.shop.data.order.dto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PaginationResponse(
    val pageSize: Int = 0,
    val currentPage: Int = 0
)
