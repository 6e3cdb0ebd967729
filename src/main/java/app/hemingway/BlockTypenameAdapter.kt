/*
 * Converts a ProductImageBlock.Product to and from JSON. It reads the object's __typename and then
 * hands the same JSON object to ProductAdapter2 for the hemingwayProduct part. Writing mirrors
 * this, so both parts share one flat object.
 */
package app.hemingway

import app.analytics.core.Adapter
import app.analytics.core.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.analytics.core.missingField
import app.hemingway.HemingwayHighlightedProductBlock as ProductImageBlock

object BlockTypenameAdapter : Adapter<ProductImageBlock.Product> {
    val ROOT_FIELDS = listOf<kotlin.String>("__typename")

    /**
     * The loop stops on any selectName result other than 0. The reader is then rewound to the
     * start of the current object, so ProductAdapter2.readFrom sees all its fields again,
     * including any the loop passed over.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProductImageBlock.Product {
        var typename: kotlin.String? = null
        while (true) {
            when (reader.selectName(ROOT_FIELDS)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        reader.rewind()
        val hemingwayProduct = ProductAdapter2.readFrom(reader, customScalarAdapters)

        return ProductImageBlock.Product(
                __typename = typename ?: missingField(reader, "__typename"),
                hemingwayProduct = hemingwayProduct,
        )
    }

    /**
     * No name is written before ProductAdapter2.writeTo, so its output lands in the same object as
     * __typename. This matches the flat shape that fromJson expects.
     */
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ProductImageBlock.Product,
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        ProductAdapter2.writeTo(writer, customScalarAdapters, value.hemingwayProduct)
    }
}
