/*
 * Reads and writes ProductImageBlock.Image as one JSON object holding __typename plus the fields
 * CdnImageAdapter handles. It uses the same two-pass read that BrandTypenameAdapter applies to
 * MobileImage.
 */
package app.hemingway

import app.analytics.core.Adapter
import app.analytics.core.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.analytics.core.missingField
import app.hemingway.HemingwayHighlightedProductBlock as ProductImageBlock

object TypedLinkAdapter : Adapter<ProductImageBlock.Image> {
    val ROOT_FIELDS = listOf<kotlin.String>("__typename")

    /**
     * After __typename is picked out, rewind() moves back to the start of the current object, so
     * CdnImageAdapter.read parses all of its fields.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProductImageBlock.Image {
        var typename: String? = null
        while (true) {
            when (reader.selectName(ROOT_FIELDS)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        reader.rewind()
        val cdnImage = CdnImageAdapter.read(reader, customScalarAdapters)

        return ProductImageBlock.Image(
                __typename = typename ?: missingField(reader, "__typename"),
                cdnImage = cdnImage,
        )
    }

    /**
     * The cdnImage fields are written into the same object right after __typename, with no nested
     * name.
     */
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ProductImageBlock.Image,
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        CdnImageAdapter.write(writer, customScalarAdapters, value.cdnImage)
    }
}
