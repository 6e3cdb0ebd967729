/*
 * Wraps one GraphQL query that sends a search string and reads back redirect details for it. The
 * query object supplies a fixed id, an operation name, the query text, a response adapter and a
 * root "data" selection built from SearchRedirectFields. serializeVariables writes the single
 * variable. Equality and hashing depend only on searchQuery, so two instances built from the same
 * text are interchangeable. The result types nest in the same way as the query text: Data holds a
 * nullable GetSearchRedirect, which holds a nullable Article.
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
import app.storeinfo.graphql.SearchRedirectAdapter
import java.io.IOException
import json.JsonWriter
import queries.SearchRedirectFields

class GetSearchRedirectedQuery(
    val searchQuery: String,
) : Query<GetSearchRedirectedQuery.Data> {
    /**
     * Returns the same constant string for every instance, whatever searchQuery is.
     */
    override fun id(): String = "f85e91187713226399c2c377721901ebb3d131777a6c44796d57fbe7c609793c"

    override fun name(): String = "getSearchRedirectedQuery"

    /**
     * In a Kotlin string, ${'$'} yields a literal dollar sign, so the text sent is "$searchQuery"
     * as a GraphQL variable rather than a Kotlin interpolation. The fields listed match
     * GetSearchRedirect's properties one for one.
     */
    override fun document(): String =
        "query getSearchRedirectedQuery(${'$'}searchQuery: String!) { getSearchRedirect(searchQuery: ${'$'}searchQuery) { id title presentationFormat relativeUrl article { id } } }"

    override fun adapter(): Adapter2<Data> = Adapters.responseAdapter(SearchRedirectAdapter, false)

    /**
     * The root selection is named "data" and typed as the query root. Its children come from
     * SearchRedirectFields, not from the query text above.
     */
    override fun rootField(): FieldSelection =
        FieldSelection(
            responseName = "data",
            type = QueryParameterKeys.queryTypeKey,
            alias = null,
            condition = EmptyList,
            arguments = EmptyList,
            selections = SearchRedirectFields.searchRedirectQuery,
        )

    @Throws(IOException::class)
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
    ) {
        // The key written here must equal the variable name declared in document(). Writing a
        // different name would leave $searchQuery without a value on the server.
        writer.name("searchQuery")
        Adapters.stringAdapter.toJson(
            writer = writer,
            customScalarAdapters = customScalarAdapters,
            value = searchQuery,
        )
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GetSearchRedirectedQuery) return false
        if (searchQuery != other.searchQuery) return false
        return true
    }

    /**
     * This hash is built from the same single property that equals compares, so equal queries
     * always hash alike.
     */
    override fun hashCode(): Int = searchQuery.hashCode()

    override fun toString(): String = "GetSearchRedirectedQuery(searchQuery=$searchQuery)"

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
        val searchRedirect: GetSearchRedirect?,
    ) : Query.Data {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Data) return false
            if (searchRedirect != other.searchRedirect) return false
            return true
        }

        /**
         * A missing redirect (null) hashes to 0.
         */
        override fun hashCode(): Int = searchRedirect?.hashCode() ?: 0

        /**
         * The label uses the GraphQL field name getSearchRedirect rather than the property name.
         */
        override fun toString(): String = "Data(getSearchRedirect=$searchRedirect)"
    }

    class GetSearchRedirect(
        val id: String,
        val title: String,
        val presentationFormat: SitemapPresentationFormat,
        val relativeUrl: String,
        val article: Article?,
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is GetSearchRedirect) return false
            if (id != other.id) return false
            if (title != other.title) return false
            if (presentationFormat != other.presentationFormat) return false
            if (relativeUrl != other.relativeUrl) return false
            if (article != other.article) return false
            return true
        }

        /**
         * Combines the fields in declaration order with multiplier 31, and a null article
         * contributes 0. For example, if the field hashes are 1, 2, 3 and 4 and article is null,
         * the steps are 1, then 33, 1026, 31810 and finally 986110. Int overflow wraps silently.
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
            "GetSearchRedirect(id=$id, title=$title, presentationFormat=$presentationFormat, relativeUrl=$relativeUrl, article=$article)"
    }
}
