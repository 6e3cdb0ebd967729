/*
 * Reads and writes SearchSuggestionQuery.SitemapSuggestion, whose two String fields, suggestion
 * and path, both go through bb.b_2.a.
 */
package app.graphql.adapters2

import accessory.query.SearchSuggestionQuery

object SuggestionPathAdapter : bb.a_2<SearchSuggestionQuery.SitemapSuggestion> {
    val fieldNames = listOf("suggestion", "path")

    override fun b(reader: fb.f_2, customScalarAdapters: bb.b0_2): SearchSuggestionQuery.SitemapSuggestion {
        var suggestion: String? = null
        var path: String? = null
        while(true) {
            // Both branches use the same string adapter, so only the index tells them apart: 0
            // goes to suggestion and 1 to path. Swapping the names in fieldNames would swap the
            // stored values.
            when(reader.L1(fieldNames)) {
                0 -> suggestion = bb.b_2.a.b(reader, customScalarAdapters)
                1 -> path = bb.b_2.a.b(reader, customScalarAdapters)
                else -> break
            }
        }
        // Any field that reader.L1 never selected gets the value bb.g_2.b returns for that field's
        // name.
        return SearchSuggestionQuery.SitemapSuggestion(
                suggestion = suggestion ?: bb.g_2.b(reader, "suggestion"),
                path = path ?: bb.g_2.b(reader, "path")
        )
    }

    override fun a(writer: fb.g_2, customScalarAdapters: bb.b0_2, value: SearchSuggestionQuery.SitemapSuggestion) {
        writer.D("suggestion")
        bb.b_2.a.a(writer, customScalarAdapters, value.suggestion)
        writer.D("path")
        bb.b_2.a.a(writer, customScalarAdapters, value.path)
    }
}
