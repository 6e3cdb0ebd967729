/*
 * Converts HemingwayProduct.SalesPrice1 to and from JSON by pairing a `__typename` string with a
 * salesPrice value delegated to SalesPriceAdapter. fromJson picks up `__typename`, rewinds the
 * reader and lets SalesPriceAdapter parse the same object. toJson mirrors that order.
 */
package app.hemingway

import app.analytics.core.Adapters
import app.analytics.core.CustomScalarAdapters
import app.analytics.core.ResponseAdapter
import app.analytics.core.missingField
import app.json.JsonReader2
import app.json.JsonWriter
import app.product.graphql.SalesPriceAdapter

object EntrancesListAdapter: ResponseAdapter<HemingwayProduct.SalesPrice1> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(
        reader: JsonReader2,
        customScalarAdapters: CustomScalarAdapters
    ): HemingwayProduct.SalesPrice1 {
        var __typename: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        reader.rewind()
        val _salesPrice =SalesPriceAdapter.fromJson(reader, customScalarAdapters)

        return HemingwayProduct.SalesPrice1(
            __typename = __typename ?: missingField(reader, "__typename"),

            salesPrice = _salesPrice
        )
    }

    /**
     * The output is one flat object: `__typename` first, then whatever SalesPriceAdapter writes,
     * with no wrapping key for salesPrice.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: HemingwayProduct.SalesPrice1) {
        writer.name("__typename")
        Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        SalesPriceAdapter.fieldNames
        SalesPriceAdapter.toJson(writer, customScalarAdapters, value.salesPrice)

    }
}
