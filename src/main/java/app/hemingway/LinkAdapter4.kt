/*
 * Converts SelreTecListColumn.Link, aliased Link2, to and from a JSON object whose only field,
 * link, holds an optional Link1. That nested value is read and written through ArticleRefAdapter.
 */
package app.hemingway

import app.analytics.core.Adapter
import app.analytics.core.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import app.hemingway.SelreTecListColumn.Link as Link2
import app.hemingway.SelreTecListColumn.Link1

object LinkAdapter4 : Adapter<Link2> {
    val ROOT_FIELDS = listOf("link")

    /**
     * Any result other than 0 from selectName ends the loop. An absent link or a JSON null both
     * give a Link2 whose link is null, with no missingField check.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Link2 {
        var link: Link1? = null
        while (true) {
            when (reader.selectName(ROOT_FIELDS)) {
                0 -> link = ArticleRefAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return Link2(
          link = link,
        )
    }

    /**
     * The link key is always written, as JSON null when value.link is null, through the same
     * adapter chain that fromJson uses.
     */
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Link2,
    ) {
        writer.name("link")
        val adapter0 = ArticleRefAdapter.obj(true).nullable()
        adapter0.toJson(writer, customScalarAdapters, value.link)
    }
}
