/*
 * Reads a VirtualFreeWithPromotions from JSON and has no write counterpart. All four fields are
 * optional, so readSummary never calls missingField. An object containing none of the names gives
 * an instance with every field null. primaryImage is delegated to SearchItemAdapter, wrapped in
 * nullable and obj.
 */
package app.product.graphql

import app.analytics.core.Adapters
import app.analytics.core.CustomScalarAdapters
import json.JsonReader2

/**
 * Reads [VirtualFreeWithPromotions].
 */
object ProductSummaryAdapter {

    /**
     * The indexes 0 to 3 in readSummary depend on this order.
     */
    val RESPONSE_NAMES = listOf("fullName", "price", "productId", "primaryImage")

    fun readSummary(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): VirtualFreeWithPromotions {
        var fullName: String? = null
        var price: Double? = null
        var productId: String? = null
        var primaryImage: VirtualFreeWithPromotions.PrimaryImage? = null

        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> fullName = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> price = Adapters.NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                2 -> productId = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
                3 -> primaryImage = Adapters.nullable(Adapters.obj(SearchItemAdapter, true)).fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        return VirtualFreeWithPromotions(
                fullName = fullName,
                price = price,
                productId = productId,
                primaryImage = primaryImage,
        )
    }
}
