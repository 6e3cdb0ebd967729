/*
 * Reads and writes the JSON object for ProductPlusPromotion.Image, whose only field is url. The
 * value is converted through the custom scalar adapter registered under UriType.key, in both
 * directions. ProductAdapter uses this object for each product's nested image.
 */
package promotion

import app.shop.adapters.ReadUtil
import android.net.Uri
import app.analytics.core.Adapter
import app.analytics.core.Adapters
import app.analytics.core.CustomScalarAdapters
import app.graphql.UriType
import json.JsonReader
import json.JsonWriter

internal object ImageAdapter : Adapter<ProductPlusPromotion.Image> {

    private val fieldNames = listOf("url")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProductPlusPromotion.Image {
        var url: Uri? = null

        // Any selectName result other than 0 ends the loop.
        while (true) {
            when (reader.selectName(fieldNames)) {
                0 -> url = ReadUtil.read(customScalarAdapters, UriType.key, reader, customScalarAdapters) as Uri?

                else -> break
            }
        }
        // A url that never appeared stays null, giving Image(null) instead of an error.
        return ProductPlusPromotion.Image(url)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProductPlusPromotion.Image) {
        writer.name("url")
        Adapters.nullable(customScalarAdapters.responseAdapterFor(UriType.key)).toJson(writer, customScalarAdapters, value.url)
    }
}
