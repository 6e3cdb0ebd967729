/*
 * Converts a ProductCollection to and from a JSON object that holds a discriminant string and a
 * products array. fromJson reads both fields in any order and skips unknown names. It builds the
 * result once the object closes. toJson writes discriminant first, then products. Array elements
 * are handled through the list adapter by whatever adapter the Moshi instance supplies for
 * ProductCollectionItem.
 */
package eu.telmetix.shop.data.product.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ProductResponse_ProductCollectionJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ProductResponse.ProductCollection>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "discriminant",
            "products",
        )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "discriminant",
        )

    /**
     * Requests an adapter for List<ProductCollectionItem> as a parameterized type. A plain
     * List::class.java would lose the element type, so elements could not be read as
     * ProductCollectionItem.
     */
    private val listOfProductCollectionItemAdapter: JsonAdapter<List<ProductResponse.ProductCollection.ProductCollectionItem>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                ProductResponse.ProductCollection.ProductCollectionItem::class.java,
            ),
            emptySet(),
            "products",
        )

    override fun fromJson(reader: JsonReader): ProductResponse.ProductCollection {
        var discriminant: String? = null
        var products: List<ProductResponse.ProductCollection.ProductCollectionItem>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // The discriminant is stored exactly as read. Its value is not checked against any
                // set of allowed strings here.
                0 ->
                    discriminant =
                        stringAdapter.fromJson(
                            reader,
                        ) ?: throw Util.unexpectedNull(
                            "discriminant",
                            "discriminant",
                            reader,
                        )
                // An empty array [] is accepted and gives an empty list; only a JSON null here is
                // rejected. An error while reading any element propagates out of this call.
                1 ->
                    products =
                        listOfProductCollectionItemAdapter.fromJson(
                            reader,
                        ) ?: throw Util.unexpectedNull(
                            "products",
                            "products",
                            reader,
                        )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing discriminant is reported before a missing products list, because the arguments
        // are evaluated in this order.
        return ProductResponse.ProductCollection(
            discriminant = discriminant ?: throw Util.missingProperty("discriminant", "discriminant", reader),
            products = products ?: throw Util.missingProperty("products", "products", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: ProductResponse.ProductCollection?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("discriminant")
        stringAdapter.toJson(writer, value_.discriminant)
        writer.name("products")
        listOfProductCollectionItemAdapter.toJson(writer, value_.products)
        writer.endObject()
    }

    /**
     * 55 is the exact length: 21 for the prefix, 33 for "ProductResponse.ProductCollection" and 1
     * for the closing parenthesis.
     */
    override fun toString(): String =
        buildString(55) {
            append("GeneratedJsonAdapter(")
            append("ProductResponse.ProductCollection")
            append(')')
        }
}
