/*
 * Top-level response wrapper holding a single required ProductComparison, read and written by
 * CompareResponseJsonAdapter.
 */
package eu.telmetix.shop.data.product.dto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CompareResponse(
    val productComparison: ProductComparison
)
