/*
 * Converts the support-content object with one optional "highlightedArticles" list into
 * HasSupportArticlesQuery.SupportContent and back. Each list element is parsed by IdAdapter6
 * through the adapter chain built from Adapters. The same chain appears in toJson, so reading and
 * writing accept the same shapes.
 */
package app.graphql.adapters2

import accessory.query.HasSupportArticlesQuery
import app.analytics.core.Adapters
import app.analytics.core.CustomScalarAdapters
import app.analytics.core.ResponseAdapter
import app.functional.Lists
import json.JsonReader2
import json.JsonWriter

@Suppress(
    "DEPRECATION",
    "IncompatibleKotlin",
    "IncompatibleJava",
    "NoUnusedImport",
    "RedundantSuppression",
    "RemoveRedundantQualifierName",
    "UNCHECKED_CAST",
    "UnnecessaryOptInAnnotation",
    "UnusedImport"
)
public object HighlightedArticlesAdapter : ResponseAdapter<HasSupportArticlesQuery.SupportContent> {
  public val responseFields: List<String> = Lists.singletonList("highlightedArticles")

  override public fun fromJson(reader: JsonReader2,
      customScalarAdapters: CustomScalarAdapters): HasSupportArticlesQuery.SupportContent {
    var highlightedArticles: List<HasSupportArticlesQuery.HighlightedArticle?>? = null
    while (true) {
      when (reader.selectName(responseFields)) {
        // The chain allows two levels of null: the whole list may be null, and so may any single
        // entry. For example, [null, {...}] yields a two-element list whose first item is null.
        0 ->
            highlightedArticles =
            Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.obj(IdAdapter6, false)))).fromJson(reader,
                customScalarAdapters) as List<HasSupportArticlesQuery.HighlightedArticle?>?
        else -> break
      }
    }
    // No required-field check: a missing field leaves highlightedArticles null.
    return HasSupportArticlesQuery.SupportContent(
        highlightedArticles = highlightedArticles
    )
  }

  override public fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: HasSupportArticlesQuery.SupportContent,
  ) {
    writer.name("highlightedArticles")
    Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.obj(IdAdapter6, false)))).toJson(writer, customScalarAdapters,
        value.highlightedArticles)
  }
}
