/*
 * Converts the promotion fragment between JSON and ProductPlusPromotion. fromJson collects each
 * known field into a local nullable variable, handing every entry of the products array to
 * ProductAdapter. After the loop it builds the object and fails through Assertions.missingField
 * when id, type or description never arrived. toJson writes all six fields back in fieldNames
 * order, using the same adapter stacks, so both directions agree on which fields may be null.
 */
package promotion

import app.analytics.core.Adapter
import app.analytics.core.Adapters
import apollo.Assertions
import app.analytics.core.CustomScalarAdapters
import json.JsonReader
import json.JsonWriter

internal object ProductPlusPromotionAdapter : Adapter<ProductPlusPromotion> {

    /**
     * The position of each name is the index the when branches below match on, so this list and
     * those branches must change together.
     */
    private val fieldNames = listOf("id", "products", "shortTitle", "title", "type", "description")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProductPlusPromotion {
        var id: String? = null
        var products: List<ProductPlusPromotion.Product?>? = null
        var shortTitle: String? = null
        var title: String? = null
        var type: String? = null
        var description: String? = null

        // A field not seen before the loop ends stays null. For id, type and description, that
        // null is caught when the object is built after the loop.
        while (true) {
            when (reader.selectName(fieldNames)) {
                0 -> id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                // Read the adapter stack inside out: each entry may be null, list collects them,
                // and the outer nullable lets the whole list be null, matching List<Product?>?.
                // For example, [null, {...}] gives a two-item list whose first entry is null.
                1 -> products = Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.obj(ProductAdapter, false)))).fromJson(reader, customScalarAdapters)
                2 -> shortTitle = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
                3 -> title = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
                4 -> type = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                5 -> description = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)

                else -> break
            }
        }
        // Required fields fail the read when absent
        return ProductPlusPromotion(
            id = id ?: Assertions.missingField(reader, "id"), products = products, shortTitle = shortTitle, title = title,
            type = type ?: Assertions.missingField(reader, "type"), description = description ?: Assertions.missingField(reader, "description")
        )
    }

    /**
     * No null checks are needed here, because id, type and description are non-null in
     * ProductPlusPromotion and use the non-null StringAdapter.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProductPlusPromotion) {
        writer.name("id")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("products")
        Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.obj(ProductAdapter, false)))).toJson(writer, customScalarAdapters, value.products)
        writer.name("shortTitle")
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.shortTitle)
        writer.name("title")
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
        writer.name("type")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.type)
        writer.name("description")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.description)
    }
}
