/*
 * Converts an accessory category entry between JSON and AccessoryCategory. fromJson gathers name,
 * productCount, filterSetPath and image in any key order, and toJson writes them back in
 * FIELD_NAMES order. All four are required: when selectName returns an index outside 0..3, any
 * still-null field goes to throwMissingField, checked in the order name, productCount,
 * filterSetPath, image. filterSetPath is a custom scalar, so its adapter comes from
 * customScalarAdapters under UriType.key rather than from Adapters.
 */
package app.graphql.adapters2

import accessory.query.ProductScreenQuery.AccessoryCategory
import accessory.query.ProductScreenQuery.TypedImage
import android.net.Uri
import app.analytics.core.Adapters
import app.analytics.core.CustomScalarAdapters
import app.analytics.core.DistanceFormatter
import app.analytics.core.ResponseAdapter
import app.functional.Lists
import app.graphql.UriType
import json.JsonReader2
import json.JsonWriter

object FilterSetAdapter : ResponseAdapter<AccessoryCategory> {
    val FIELD_NAMES = Lists.of("name", "productCount", "filterSetPath", "image")

    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): AccessoryCategory {
        var name: String? = null
        var productCount: Int? = null
        var filterSetPath: Uri? = null
        var image: TypedImage? = null
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> name = Adapters.string.fromJson(reader, customScalarAdapters)
                1 -> productCount = Adapters.int.fromJson(reader, customScalarAdapters)
                // The adapter is looked up on each call and typed as producing Uri?, so a null
                // result lands in filterSetPath and is then caught by the missing-field check in
                // the same way as an absent key.
                2 -> filterSetPath = customScalarAdapters.adapterFor<Uri?>(UriType.key).fromJson(reader, customScalarAdapters)
                // image is read without an Adapters.nullable wrapper, which matches its required
                // status in the constructor check below.
                3 -> image = Adapters.obj(TypenameIdAdapter, true).fromJson(reader, customScalarAdapters)
                else -> return AccessoryCategory(
                    name = name ?: DistanceFormatter.throwMissingField(reader, "name"),
                    productCount = productCount ?: DistanceFormatter.throwMissingField(reader, "productCount"),
                    filterSetPath = filterSetPath ?: DistanceFormatter.throwMissingField(reader, "filterSetPath"),
                    image = image ?: DistanceFormatter.throwMissingField(reader, "image"),
                )
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AccessoryCategory) {
        writer.name("name")
        Adapters.string.toJson(writer, customScalarAdapters, value.name)
        writer.name("productCount")
        Adapters.int.toJson(writer, customScalarAdapters, value.productCount)
        writer.name("filterSetPath")
        // Uses the same UriType.key lookup as fromJson, so reading and writing go through one
        // registered Uri adapter.
        customScalarAdapters.adapterFor<Uri?>(UriType.key).toJson(writer, customScalarAdapters, value.filterSetPath)
        writer.name("image")
        Adapters.obj(TypenameIdAdapter, true).toJson(writer, customScalarAdapters, value.image)
    }
}
