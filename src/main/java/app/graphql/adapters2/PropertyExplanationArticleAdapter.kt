/*
 * Converts the top-level data of the property explanation article query, whose single optional
 * field propertyExplanationArticle is parsed and written by BlocksAdapter.
 */
package app.graphql.adapters2

import accessory.query.GetPropertyExplanationArticleQuery
import app.analytics.core.Adapters
import app.analytics.core.CustomScalarAdapters
import app.analytics.core.ResponseAdapter
import json.JsonReader2
import json.JsonWriter

object PropertyExplanationArticleAdapter : ResponseAdapter<GetPropertyExplanationArticleQuery.Data> {
    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): GetPropertyExplanationArticleQuery.Data {
        var propertyExplanationArticle: GetPropertyExplanationArticleQuery.PropertyExplanationArticle? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // An explicit null and an absent key end the same way, with
                // propertyExplanationArticle left null. The nullable wrapper accepts null, and any
                // non-zero selectName result returns Data.
                0 -> propertyExplanationArticle = Adapters.nullable(Adapters.adapter(BlocksAdapter, false)).fromJson(reader, customScalarAdapters)
                else -> return GetPropertyExplanationArticleQuery.Data(
                    propertyExplanationArticle = propertyExplanationArticle,
                )
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPropertyExplanationArticleQuery.Data) {
        // The key is written even when the article is null, and the nullable wrapper receives the
        // null value.
        writer.name("propertyExplanationArticle")
        Adapters.nullable(Adapters.adapter(BlocksAdapter, false)).toJson(writer, customScalarAdapters, value.propertyExplanationArticle)
    }

    val RESPONSE_NAMES = listOf(
        "propertyExplanationArticle",
    )
}
