/*
 * Reads and writes the video block of a property explanation article, which holds a required title
 * and a required youtubeId string. Like the text-and-image block adapter, it offers plain read and
 * write functions. These must be called while the reader or writer is already inside the block's
 * object.
 */
package app.graphql.adapters2

import accessory.query.GetPropertyExplanationArticleQuery
import app.analytics.core.CustomScalarAdapters
import app.analytics.core.missingField
import app.analytics.core.stringAdapter
import json.JsonReader2
import json.JsonWriter

object VideoAdapter {
    val RESPONSE_NAMES = listOf("title", "youtubeId")

    fun read(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): GetPropertyExplanationArticleQuery.OnPropertyExplanationVideoBlock {
        var title: String? = null
        var youtubeId: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> title = stringAdapter.fromJson(reader, customScalarAdapters)
                1 -> youtubeId = stringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Either string still null after the loop goes to missingField with its field name, title
        // first; an empty string is a value and passes.
        return GetPropertyExplanationArticleQuery.OnPropertyExplanationVideoBlock(
            title = title ?: missingField(reader, "title"),
            youtubeId = youtubeId ?: missingField(reader, "youtubeId")
        )
    }

    /**
     * Names and values are written in the same order the reader lists them, and the caller owns
     * the enclosing object.
     */
    fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPropertyExplanationArticleQuery.OnPropertyExplanationVideoBlock) {
        writer.name("title")
        stringAdapter.write(writer, customScalarAdapters, value.title)
        writer.name("youtubeId")
        stringAdapter.write(writer, customScalarAdapters, value.youtubeId)
    }
}
