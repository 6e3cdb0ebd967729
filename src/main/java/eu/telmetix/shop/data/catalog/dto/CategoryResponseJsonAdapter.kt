/*
 * Parses and writes CategoryResponse JSON with Moshi for two keys, title and children, both
 * required and non-null. The list adapter parses each child as a ProductTypeResponse.
 */
package eu.telmetix.shop.data.catalog.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class CategoryResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<CategoryResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("title", "children")
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, setOf(), "title")
    private val listOfProductTypeResponseAdapter: JsonAdapter<List<ProductTypeResponse>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                ProductTypeResponse::class.java,
            ),
            setOf(),
            "productTypes",
        )

    override fun toString(): String = "GeneratedJsonAdapter(CategoryResponse)"

    override fun fromJson(reader: JsonReader): CategoryResponse {
        reader.beginObject()
        var title: String? = null
        var productTypes: List<ProductTypeResponse>? = null
        while (reader.hasNext()) {
            // Index 0 is title and 1 is children, following the order in options; -1 skips any
            // other key along with its value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> title =
                    stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("title", "title", reader)
                // A present but null children value throws unexpectedNull, while an empty array is
                // accepted and yields an empty list.
                1 -> productTypes = listOfProductTypeResponseAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "productTypes",
                        "children",
                        reader,
                    )
            }
        }
        reader.endObject()
        // A missing title or children throws missingProperty once the object has been fully read;
        // a repeated key keeps its last value.
        return CategoryResponse(
            title = title ?: throw Util.missingProperty("title", "title", reader),
            productTypes = productTypes ?: throw Util.missingProperty("productTypes", "children", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: CategoryResponse?) {
        // Writing a null value throws; wrapping the adapter with nullSafe lets null be written.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("children")
        listOfProductTypeResponseAdapter.toJson(writer, value_.productTypes)
        writer.endObject()
    }
}
