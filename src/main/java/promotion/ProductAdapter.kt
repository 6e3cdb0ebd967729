/*
 * Converts one product entry of a promotion between JSON and ProductPlusPromotion.Product.
 * fromJson matches each field by its index in fieldNames and reads it through a nullable adapter.
 * It hands the nested image object to ImageAdapter. toJson writes the same five fields back in the
 * same order, so ProductPlusPromotionAdapter can use this object for each element of its products
 * list.
 */
package promotion

import app.analytics.core.Adapter
import app.analytics.core.Adapters
import app.analytics.core.CustomScalarAdapters
import json.JsonReader
import json.JsonWriter

internal object ProductAdapter : Adapter<ProductPlusPromotion.Product> {

    /**
     * Order matters because the index selectName returns is matched against the when branches
     * below. Reordering this list means renumbering those branches too.
     */
    private val fieldNames = listOf("priceIncludingVat", "listPrice", "id", "image", "name")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProductPlusPromotion.Product {
        var priceIncludingVat: Double? = null
        var listPrice: Double? = null
        var id: Int? = null
        var image: ProductPlusPromotion.Image? = null
        var name: String? = null

        // Fields may arrive in any order. Any field not seen keeps its null, because every product
        // field is nullable and none is checked after the loop.
        while (true) {
            when (reader.selectName(fieldNames)) {
                0 -> priceIncludingVat = Adapters.NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                1 -> listPrice = Adapters.NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                2 -> id = Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters)
                // obj(ImageAdapter, false) reads the nested object, and nullable lets a JSON null
                // produce a null image instead of calling ImageAdapter.
                3 -> image = Adapters.nullable(Adapters.obj(ImageAdapter, false)).fromJson(reader, customScalarAdapters)
                4 -> name = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)

                else -> break
            }
        }
        return ProductPlusPromotion.Product(priceIncludingVat, listPrice, id, image, name)
    }

    /**
     * All five fields are written, nulls included, in the same order as fieldNames.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProductPlusPromotion.Product) {
        writer.name("priceIncludingVat")
        Adapters.NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.priceIncludingVat)
        writer.name("listPrice")
        Adapters.NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.listPrice)
        writer.name("id")
        Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("image")
        Adapters.nullable(Adapters.obj(ImageAdapter, false)).toJson(writer, customScalarAdapters, value.image)
        writer.name("name")
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
}
