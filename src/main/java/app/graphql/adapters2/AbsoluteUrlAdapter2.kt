/*
 * Converts the absoluteUrl field of ProductScreenQuery.Specification between JSON and a Uri, using
 * the scalar adapter registered under UriType.key. fromJson loops over the object's names and
 * builds the Specification once selectName gives an index other than 0. toJson writes the single
 * key back.
 */
package app.graphql.adapters2

import accessory.query.ProductScreenQuery
import android.net.Uri
import app.analytics.core.Adapters
import app.analytics.core.CustomScalarAdapters
import app.analytics.core.ResponseAdapter
import app.shop.adapters.ReadUtil
import app.graphql.UriType
import app.json.JsonReader2
import app.json.JsonWriter

object AbsoluteUrlAdapter2 : ResponseAdapter<ProductScreenQuery.Specification> {

    internal val RESPONSE_NAMES: List<String> = listOf("absoluteUrl")
    override fun fromJson(reader : JsonReader2, customScalarAdapters : CustomScalarAdapters) : ProductScreenQuery.Specification {
        var absoluteUrl: android.net.Uri? = null

        while (true) {
            val index = reader.selectName(RESPONSE_NAMES)
            when (index) {
                // The result of ReadUtil.read is cast to Uri?, so a value of another type raises
                // ClassCastException. A missing key leaves the field null, and no missing-field
                // check is made.
                0 -> absoluteUrl = ReadUtil.read(customScalarAdapters, UriType.key, reader, customScalarAdapters) as Uri?
                else -> return ProductScreenQuery.Specification(absoluteUrl = absoluteUrl)
            }
        }
    }

    override fun toJson(writer : JsonWriter, customScalarAdapters : CustomScalarAdapters, value : ProductScreenQuery.Specification) {
        value as ProductScreenQuery.Specification
        writer.name("absoluteUrl")
        Adapters.nullable(customScalarAdapters.adapterFor(UriType.key)).toJson(writer, customScalarAdapters, value.absoluteUrl)
    }
}
