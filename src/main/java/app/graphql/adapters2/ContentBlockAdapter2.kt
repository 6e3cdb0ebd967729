/*
 * Reads and writes the text-and-image block of a property explanation article, where title and
 * content are required strings and image is an optional object handled by CdnUrlAdapter. It offers
 * plain read and write functions instead of implementing ResponseAdapter. A caller must therefore
 * invoke them while the reader or writer is already inside the block's JSON object.
 */
package app.graphql.adapters2

import accessory.query.GetPropertyExplanationArticleQuery
import app.analytics.core.CustomScalarAdapters
import app.analytics.core.missingField
import app.analytics.core.nullable
import app.analytics.core.obj
import app.analytics.core.stringAdapter
import json.JsonReader2
import json.JsonWriter

object ContentBlockAdapter2 {
    val RESPONSE_NAMES = listOf("title", "content", "image")

    fun read(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): GetPropertyExplanationArticleQuery.OnPropertyExplanationTextImageBlock {
        var title: String? = null
        var content: String? = null
        var image: GetPropertyExplanationArticleQuery.Image? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> title = stringAdapter.fromJson(reader, customScalarAdapters)
                1 -> content = stringAdapter.fromJson(reader, customScalarAdapters)
                // The nullable wrapper lets a JSON null leave image as null, and an absent key
                // leaves it at its initial null, so neither case fails.
                2 -> image = nullable(obj(CdnUrlAdapter, false)).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return GetPropertyExplanationArticleQuery.OnPropertyExplanationTextImageBlock(
            title = title ?: missingField(reader, "title"),
            content = content ?: missingField(reader, "content"),
            image = image
        )
    }

    /**
     * Only names and values are written, with no object start or end, so the caller owns the
     * enclosing object; the image key is always emitted and the nullable wrapper decides what a
     * null value writes.
     */
    fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPropertyExplanationArticleQuery.OnPropertyExplanationTextImageBlock) {
        writer.name("title")
        stringAdapter.write(writer, customScalarAdapters, value.title)
        writer.name("content")
        stringAdapter.write(writer, customScalarAdapters, value.content)
        writer.name("image")
        nullable(obj(CdnUrlAdapter, false)).write(writer, customScalarAdapters, value.image)
    }
}
