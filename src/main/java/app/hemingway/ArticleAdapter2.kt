/*
 * Reads and writes an ArticleListBlock.Column, which pairs the object's __typename with the fields
 * that PromoAdapter handles in the same JSON object. fromJson first scans for __typename and then
 * hands the reader to PromoAdapter. toJson writes __typename and lets PromoAdapter add its own
 * fields to that same object, so the two adapters share one object rather than nesting one inside
 * the other.
 */
package app.hemingway

import app.analytics.core.Adapter
import app.analytics.core.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.analytics.core.missingField

object ArticleAdapter2 : Adapter<ArticleListBlock.Column> {
    val responseNames: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ArticleListBlock.Column {
        var typename: String? = null

        while (true) {
            when (reader.selectName(responseNames)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // The fragment fields are read from the same object again
        reader.rewind()
        // Without the rewind, PromoAdapter would start where the loop stopped and would find no
        // fields left.
        val column = PromoAdapter.fromJson(reader, customScalarAdapters)

        return ArticleListBlock.Column(
            typename = typename ?: missingField(reader, "__typename"),
            column = column,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ArticleListBlock.Column) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)

        PromoAdapter.toJson(writer, customScalarAdapters, value.column)
    }
}
