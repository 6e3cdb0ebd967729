/*
 * Converts the Specification part of a product comparison block between JSON and its object form.
 * It has one optional field, absoluteUrl, which uses the Uri custom scalar. Reading walks the
 * object's names, decodes the one it knows through the scalar registered under UriType.key and
 * then builds the object. Writing emits the same field through the adapter that
 * customScalarAdapters holds for that key.
 */
package app.hemingway

import app.hemingway.HemingwayProductComparisonBlock as ProductComparisonBlock

import android.net.Uri
import app.graphql.UriType
import app.shop.adapters.ReadUtil
import app.analytics.core.Adapter
import app.analytics.core.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable

object AbsoluteUrlAdapter2 : Adapter<ProductComparisonBlock.Specification> {
    val responseNames: List<String> = listOf("absoluteUrl")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProductComparisonBlock.Specification {
        // Stays null when the response lacks absoluteUrl, because nothing marks this field as
        // required.
        var absoluteUrl: Uri? = null

        while (true) {
            when (reader.selectName(responseNames)) {
                0 -> absoluteUrl = ReadUtil.read(customScalarAdapters, UriType.key, reader, customScalarAdapters)
                else -> break
            }
        }

        return ProductComparisonBlock.Specification(
            absoluteUrl = absoluteUrl,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProductComparisonBlock.Specification) {
        writer.name("absoluteUrl")
        customScalarAdapters.responseAdapterFor<Uri>(UriType.key).nullable().toJson(writer, customScalarAdapters, value.absoluteUrl)
    }
}
