/*
 * Holds the list of stores read from a JSON object's "stores" key.
 */
package eu.telmetix.shop.data.store.dto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StoresResponse(
    val stores: List<StoreResponse>,
)
