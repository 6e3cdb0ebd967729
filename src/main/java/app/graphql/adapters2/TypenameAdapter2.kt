/*
 * Reads and writes a product-type image object that carries __typename plus the fields of a CDN
 * asset fragment. fromJson takes __typename in a first pass, rewinds, and lets CdnAssetAdapter
 * read the same object again. toJson writes __typename and then the fragment's fields into the
 * same object.
 */
package app.graphql.adapters2

import accessory.query.ProductTypesQuery
import app.product.graphql.CdnAssetAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.analytics.core.missingField

object TypenameAdapter2 : Adapter<ProductTypesQuery.ProductTypesImage> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProductTypesQuery.ProductTypesImage {
        var typename: String? = null
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // the fragment adapter reads the same object again from the start
        reader.rewind()
        // This works only with a reader that can replay the object, such as the buffered one that
        // obj(true) provides.
        val productImage = CdnAssetAdapter.fromJson(reader, customScalarAdapters)
        return ProductTypesQuery.ProductTypesImage(typename ?: missingField(reader, "__typename"), productImage)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProductTypesQuery.ProductTypesImage) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        CdnAssetAdapter.toJson(writer, customScalarAdapters, value.productImage)
    }

    val FIELD_NAMES = listOf("__typename")
}
