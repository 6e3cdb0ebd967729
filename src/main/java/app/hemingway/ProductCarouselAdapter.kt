/*
 * Converts ProductRowBlock to and from JSON. fromJson and toJson forward to readProductCarousel
 * and writeProductCarousel. The call-to-action is delegated to CategoryAdapter and each product to
 * ProductAdapter3. Null entries inside the products array are dropped on read, so a
 * read-then-write round trip can produce a shorter array.
 */
package app.hemingway

import app.analytics.core.Adapter
import app.analytics.core.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import app.analytics.core.missingField
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object ProductCarouselAdapter : Adapter<ProductRowBlock> {

    /**
     * The when in readProductCarousel maps these positions: 0 is id, 1 is title, 2 is
     * callToAction, 3 is products and 4 is hideOutOfStock.
     */
    val RESPONSE_NAMES = listOf("id", "title", "callToAction", "products", "hideOutOfStock")
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProductRowBlock) = writeProductCarousel(writer, customScalarAdapters, value)
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) = readProductCarousel(reader, customScalarAdapters)

    /**
     * Only id is mandatory. The other four fields keep null when their key is absent or holds JSON
     * null.
     */
    fun readProductCarousel(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProductRowBlock {
        var id: String? = null
        var title: String? = null
        var callToAction: ProductRowBlock.CallToAction? = null
        var products: List<ProductRowBlock.Product>? = null
        var hideOutOfStock: Boolean? = null

        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> callToAction = CategoryAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                // filterNotNull runs only when the list itself is non-null, because of ?. For
                // example, [p1, null, p2] becomes [p1, p2], and a null products stays null. This
                // matches the non-null element type of ProductRowBlock.products.
                3 -> products = ProductAdapter3.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)?.filterNotNull()
                4 -> hideOutOfStock = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        return ProductRowBlock(
                id = id ?: missingField(reader, "id"),
                title = title,
                callToAction = callToAction,
                products = products,
                hideOutOfStock = hideOutOfStock
        )
    }

    /**
     * Every key is written in RESPONSE_NAMES order, with null fields written as JSON null by the
     * nullable adapters.
     */
    fun writeProductCarousel(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ProductRowBlock,
    ) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("title")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
        writer.name("callToAction")
        val adapter2 = CategoryAdapter.obj(true).nullable()
        adapter2.toJson(writer, customScalarAdapters, value.callToAction)
        writer.name("products")
        // The element adapter still accepts nulls, but the list it receives here never contains
        // any, because reading filtered them out.
        val adapter3 = ProductAdapter3.obj(true).nullable().list().nullable()
        adapter3.toJson(writer, customScalarAdapters, value.products)
        writer.name("hideOutOfStock")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.hideOutOfStock)
    }
}
