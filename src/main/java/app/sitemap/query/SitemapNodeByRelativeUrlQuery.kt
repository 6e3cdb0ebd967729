/*
 * Wraps the GraphQL query that looks up a sitemap node by its relative URL. Its selected fields
 * (id, title, presentationFormat, relativeUrl and article id) are the same as in
 * GetSearchRedirectedQuery, but the root field and the variable differ. The query object provides
 * its id, name, text, adapter and root selection, and serializeVariables writes relativeUrl. Two
 * queries with equal relativeUrl compare and hash as equal. A response arrives as Data, whose node
 * may be null and whose article may also be null.
 */
package app.sitemap.query

import app.analytics.core.Adapter2
import app.analytics.core.Adapters
import app.analytics.core.CustomScalarAdapters
import app.analytics.core.FieldSelection
import app.analytics.core.Query
import app.functional.EmptyList
import app.graphql.QueryParameterKeys
import app.graphql.SitemapPresentationFormat
import app.storeinfo.graphql.SitemapNodeQueryAdapter
import java.io.IOException
import json.JsonWriter
import queries.SitemapNodeFields

class SitemapNodeByRelativeUrlQuery(
    val relativeUrl: String,
) : Query<SitemapNodeByRelativeUrlQuery.Data> {
    /**
     * Returns one constant string for every instance, independent of relativeUrl.
     */
    override fun id(): String = "13bf46e5d40a9e6530f641f6f321d392777df6210d19a6ffab1978b964b2ff49"

    override fun name(): String = "SitemapNodeByRelativeUrl"

    /**
     * ${'$'} puts a literal dollar sign in the text, so the server sees the GraphQL variable
     * $relativeUrl. The variable is declared String!, which fits the non-null constructor
     * parameter.
     */
    override fun document(): String =
        "query SitemapNodeByRelativeUrl(${'$'}relativeUrl: String!) { sitemapNodeByRelativeUrl(relativeUrl: ${'$'}relativeUrl) { id title presentationFormat relativeUrl article { id } } }"

    /**
     * Decoding is delegated to SitemapNodeQueryAdapter. The meaning of the false flag lies in
     * Adapters.responseAdapter.
     */
    override fun adapter(): Adapter2<Data> = Adapters.responseAdapter(SitemapNodeQueryAdapter, false)

    /**
     * The "data" root takes its children from SitemapNodeFields.sitemapNodeQuery.
     */
    override fun rootField(): FieldSelection =
        FieldSelection(
            responseName = "data",
            type = QueryParameterKeys.queryTypeKey,
            alias = null,
            condition = EmptyList,
            arguments = EmptyList,
            selections = SitemapNodeFields.sitemapNodeQuery,
        )

    @Throws(IOException::class)
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
    ) {
        // The key written here must match the variable name in document(), otherwise the server
        // receives no value for $relativeUrl.
        writer.name("relativeUrl")
        Adapters.stringAdapter.toJson(
            writer = writer,
            customScalarAdapters = customScalarAdapters,
            value = relativeUrl,
        )
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SitemapNodeByRelativeUrlQuery) return false
        if (relativeUrl != other.relativeUrl) return false
        return true
    }

    /**
     * The hash uses only relativeUrl, matching what equals compares.
     */
    override fun hashCode(): Int = relativeUrl.hashCode()

    override fun toString(): String = "SitemapNodeByRelativeUrlQuery(relativeUrl=$relativeUrl)"

    class Article(
        val id: String,
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Article) return false
            if (id != other.id) return false
            return true
        }

        override fun hashCode(): Int = id.hashCode()

        override fun toString(): String = "Article(id=$id)"
    }

    class Data(
        val sitemapNodeByRelativeUrl: SitemapNodeByRelativeUrl?,
    ) : Query.Data {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Data) return false
            if (sitemapNodeByRelativeUrl != other.sitemapNodeByRelativeUrl) return false
            return true
        }

        /**
         * A null node hashes to 0, so a "not found" result always has the same hash.
         */
        override fun hashCode(): Int = sitemapNodeByRelativeUrl?.hashCode() ?: 0

        override fun toString(): String = "Data(sitemapNodeByRelativeUrl=$sitemapNodeByRelativeUrl)"
    }

    class SitemapNodeByRelativeUrl(
        val id: String,
        val title: String,
        val presentationFormat: SitemapPresentationFormat,
        val relativeUrl: String,
        val article: Article?,
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is SitemapNodeByRelativeUrl) return false
            if (id != other.id) return false
            if (title != other.title) return false
            if (presentationFormat != other.presentationFormat) return false
            if (relativeUrl != other.relativeUrl) return false
            if (article != other.article) return false
            return true
        }

        /**
         * Uses the same 31-multiplier fold as the other result types. If all four string and enum
         * hashes were 0 and article were null, the result would be 0 at every step.
         */
        override fun hashCode(): Int {
            var result = id.hashCode()
            result = 31 * result + title.hashCode()
            result = 31 * result + presentationFormat.hashCode()
            result = 31 * result + relativeUrl.hashCode()
            result = 31 * result + (article?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String =
            "SitemapNodeByRelativeUrl(id=$id, title=$title, presentationFormat=$presentationFormat, relativeUrl=$relativeUrl, article=$article)"
    }
}
