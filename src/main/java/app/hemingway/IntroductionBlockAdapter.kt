/*
 * Converts a HemingwayHighlightedProductBlock (imported as HighlightedProductBlock) to and from
 * JSON. Only id is required, and the other six fields may be missing or null. fromJson gathers
 * values by key in any order and builds the block at the end, while toJson writes all seven keys
 * in list order. The image, product and call to action are delegated to ImageAdapter3,
 * BlockTypenameAdapter and CallToActionAdapter.
 */
package app.hemingway

import app.hemingway.HemingwayHighlightedProductBlock as HighlightedProductBlock

import app.analytics.core.Adapter
import app.analytics.core.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.analytics.core.missingField
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object IntroductionBlockAdapter : Adapter<HighlightedProductBlock> {

    /**
     * Positions here are the indexes matched in fromJson: 0 is id, 4 is highlightedProductImage
     * and 6 is callToAction.
     */
    val FIELD_NAMES = listOf(
        "id",
        "title",
        "descriptionTitle",
        "description",
        "highlightedProductImage",
        "product",
        "callToAction",
    )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): HighlightedProductBlock {
        var id: String? = null
        var title: String? = null
        var descriptionTitle: String? = null
        var description: String? = null
        var highlightedProductImage: HighlightedProductBlock.HighlightedProductImage? = null
        var product: HighlightedProductBlock.Product? = null
        var callToAction: HighlightedProductBlock.CallToAction? = null
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                // id uses the non-null StringAdapter, so a JSON null is not accepted for it. The
                // other strings use NullableStringAdapter, which accepts null.
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> descriptionTitle =
                    NullableStringAdapter.fromJson(reader, customScalarAdapters)

                3 -> description =
                    NullableStringAdapter.fromJson(reader, customScalarAdapters)

                // The image is read with obj(false), streaming from the reader. product and
                // callToAction use obj(true), which buffers each object first, and toJson uses the
                // same flags.
                4 -> highlightedProductImage = ImageAdapter3
                    .obj(false)
                    .nullable()
                    .fromJson(reader, customScalarAdapters)

                5 -> product = BlockTypenameAdapter
                    .obj(true)
                    .nullable()
                    .fromJson(reader, customScalarAdapters)

                6 -> callToAction = CallToActionAdapter
                    .obj(true)
                    .nullable()
                    .fromJson(reader, customScalarAdapters)

                else -> break
            }
        }
        // For {"id":"b1","title":"Deals"} this builds id "b1", title "Deals" and five nulls.
        // Without an id key, missingField(reader, "id") is used instead.
        return HighlightedProductBlock(
            id = id ?: missingField(reader, "id"),
            title = title,
            descriptionTitle = descriptionTitle,
            description = description,
            highlightedProductImage = highlightedProductImage,
            product = product,
            callToAction = callToAction
        )
    }


    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: HighlightedProductBlock,
    ) {
        // Keys are written in a fixed order whatever was present when read, and a null value still
        // gets its key with a JSON null.
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("title")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
        writer.name("descriptionTitle")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.descriptionTitle)
        writer.name("description")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
        writer.name("highlightedProductImage")
        ImageAdapter3.obj(false).nullable().toJson(writer, customScalarAdapters, value.highlightedProductImage)
        writer.name("product")
        BlockTypenameAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.product)
        writer.name("callToAction")
        CallToActionAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.callToAction)
    }
}
