/*
 * Converts the Image of a support article, made of a required id string and a required cdnUrl Uri,
 * to and from JSON. cdnUrl uses the Uri adapter that customScalarAdapters provides for UriType.key
 * in both directions, so write and read stay symmetric. ArticleAdapter calls this adapter through
 * Adapters.withFlag with false for each article's image.
 */
package app.product.graphql

import android.net.Uri
import app.analytics.core.Adapters
import app.analytics.core.CustomScalarAdapters
import app.analytics.core.DistanceFormatter
import app.analytics.core.ResponseAdapter
import app.graphql.UriType
import fb.JsonReader2
import fb.JsonWriter

object ImageAdapter2 : ResponseAdapter<ProductSupportArticleFragment.Image> {

    /**
     * In read, 0 maps to id and 1 maps to cdnUrl.
     */
    private val RESPONSE_NAMES = listOf("id", "cdnUrl")

    override fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProductSupportArticleFragment.Image) {
        writer.D("id")
        Adapters.stringResponseAdapter.write(writer, customScalarAdapters, value.id)

        writer.D("cdnUrl")
        customScalarAdapters.adapterFor<Uri>(UriType.key).write(writer, customScalarAdapters, value.cdnUrl)
    }

    override fun read(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): ProductSupportArticleFragment.Image {
        var id: String? = null
        var cdnUrl: Uri? = null

        while (true) {
            when (reader.L1(RESPONSE_NAMES)) {
                0 -> id = Adapters.stringResponseAdapter.read(reader, customScalarAdapters)
                1 -> cdnUrl = customScalarAdapters.adapterFor<Uri>(UriType.key).read(reader, customScalarAdapters)
                else -> break
            }
        }

        // Both values must be present. For example, a body with only an id leaves cdnUrl null and
        // passes "cdnUrl" to throwMissingField.
        return ProductSupportArticleFragment.Image(
            id = id ?: DistanceFormatter.throwMissingField(reader, "id"),
            cdnUrl = cdnUrl ?: DistanceFormatter.throwMissingField(reader, "cdnUrl"),
        )
    }
}
