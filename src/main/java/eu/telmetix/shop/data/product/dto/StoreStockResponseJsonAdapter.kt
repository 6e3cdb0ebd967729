/*
 * Converts between StoreStockResponse and a JSON object holding productSummary and storeStock,
 * passing each value to an adapter taken from the Moshi instance at construction. fromJson reads
 * keys in any order into nullable locals, skips unknown keys, and constructs the response only
 * after endObject, so both keys are required and must be non-null. toJson emits the same two keys
 * in a fixed order and refuses a null value.
 */
package eu.telmetix.shop.data.product.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class StoreStockResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<StoreStockResponse>() {
    /**
     * The position in this list is the index selectName returns; a name not in the list gives -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "productSummary",
        "storeStock",
    )

    private val productSummaryResponseAdapter: JsonAdapter<ProductSummaryResponse> =
        moshi.adapter(
            ProductSummaryResponse::class.java,
            emptySet(),
            "productSummary",
        )

    private val storeStockAdapter: JsonAdapter<CalroRelResponse.StoreStock> =
        moshi.adapter(
            CalroRelResponse.StoreStock::class.java,
            emptySet(),
            "storeStock",
        )

    override fun fromJson(reader: JsonReader): StoreStockResponse {
        var productSummary: ProductSummaryResponse? = null
        var storeStock: CalroRelResponse.StoreStock? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Input order does not matter; each matched key overwrites its local, so a duplicate
            // key keeps its last value.
            when (reader.selectName(options)) {
                0 -> {
                    productSummary = productSummaryResponseAdapter.fromJson(reader)
                    if (productSummary == null) {
                        throw Util.unexpectedNull(
                            "productSummary",
                            "productSummary",
                            reader,
                        )
                    }
                }
                1 -> {
                    storeStock = storeStockAdapter.fromJson(reader)
                    if (storeStock == null) {
                        throw Util.unexpectedNull("storeStock", "storeStock", reader)
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName and then skipValue discard both halves of an unknown entry, so the
                    // loop resumes at the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Reaching here with either local still null means that key was absent, which throws
        // missingProperty instead of building a partial response.
        return StoreStockResponse(
            productSummary = productSummary ?: throw Util.missingProperty(
                "productSummary",
                "productSummary",
                reader,
            ),
            storeStock = storeStock ?: throw Util.missingProperty(
                "storeStock",
                "storeStock",
                reader,
            ),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: StoreStockResponse?,
    ) {
        // Null cannot be written directly; callers that need it must use the nullSafe wrapper the
        // message names.
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        writer.beginObject()
        writer.name("productSummary")
        productSummaryResponseAdapter.toJson(writer, value.productSummary)
        writer.name("storeStock")
        storeStockAdapter.toJson(writer, value.storeStock)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(StoreStockResponse)"
}
