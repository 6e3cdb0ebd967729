/*
 * Reads and writes the accessory categories query's product object, whose one field is a list read
 * element by element with FilterSetAdapter2. fromJson loops over names until selectName gives
 * anything but 0, then builds the Product; toJson writes the same field back.
 */
package app.graphql.adapters2

import accessory.query.ProductAccessoryCategoriesQuery.Product
import app.analytics.core.missingField
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj

/**
 * Reads the product of the accessory categories query: its required list of categories, each read
 * by FilterSetAdapter2.
 */
object AccessoryCategoriesAdapter : Adapter<Product> {
    val fieldNames = listOf("accessoryCategories")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Product {
        var accessoryCategories: List<accessory.query.ProductAccessoryCategoriesQuery.AccessoryCategory>? = null
        while (true) {
            when (reader.selectName(fieldNames)) {
                // A repeated accessoryCategories key overwrites the earlier list; obj(false) reads
                // each element straight from the stream, unbuffered.
                0 -> accessoryCategories = FilterSetAdapter2.obj(false).list().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A field that never appeared stays null and goes to missingField; otherwise the list is
        // copied into a new ArrayList.
        return Product(
            accessoryCategories = ArrayList(accessoryCategories ?: missingField(reader, "accessoryCategories")),
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Product) {
        writer.name("accessoryCategories")
        FilterSetAdapter2.obj(false).list().toJson(writer, customScalarAdapters, value.accessoryCategories)
    }
}
