/*
 * Converts an accessory category, meaning its name, product count, filter-set path and image,
 * between JSON and AccessoryCategory. All four fields are required: after the read loop, any one
 * left null goes to missingField. The path is a Uri produced by the adapter registered for
 * UriType. The image goes through AccessoryCategoryImageAdapter inside obj(true), which buffers
 * that nested object before parsing.
 */
package app.graphql.adapters2

import accessory.query.ProductAccessoryCategoriesQuery.AccessoryCategory
import accessory.query.ProductAccessoryCategoriesQuery.Image
import android.net.Uri
import app.graphql.UriType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.analytics.core.missingField
import com.apollographql.apollo3.api.obj

object FilterSetAdapter2 : Adapter<AccessoryCategory> {

    /**
     * List positions select the when branches in fromJson; for example, "filterSetPath" is index 2
     * and is read as a Uri. The order must stay in step with those branches.
     */
    val fieldNames = listOf(
        "name",
        "productCount",
        "filterSetPath",
        "image",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AccessoryCategory {
        var name: String? = null
        var productCount: Int? = null
        var filterSetPath: Uri? = null
        var image: Image? = null
        while (true) {
            when (reader.selectName(fieldNames)) {
                0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                // A productCount of 0 is kept as 0 and not treated as missing, because only a null
                // value falls through to missingField.
                1 -> productCount = IntAdapter.fromJson(reader, customScalarAdapters)
                2 -> filterSetPath = customScalarAdapters.responseAdapterFor<Uri>(UriType.key).fromJson(reader, customScalarAdapters)
                // Unlike the image in CategoryAdapter, this image is not wrapped in nullable(), so
                // the field must hold an object and the built AccessoryCategory always carries
                // one.
                3 -> image = AccessoryCategoryImageAdapter.obj(true).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return AccessoryCategory(
            name = name ?: missingField(reader, "name"),
            productCount = productCount ?: missingField(reader, "productCount"),
            filterSetPath = filterSetPath ?: missingField(reader, "filterSetPath"),
            image = image ?: missingField(reader, "image"),
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AccessoryCategory) {
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("productCount")
        IntAdapter.toJson(writer, customScalarAdapters, value.productCount)
        writer.name("filterSetPath")
        customScalarAdapters.responseAdapterFor<Uri>(UriType.key).toJson(writer, customScalarAdapters, value.filterSetPath)
        writer.name("image")
        AccessoryCategoryImageAdapter.obj(true).toJson(writer, customScalarAdapters, value.image)
    }
}
