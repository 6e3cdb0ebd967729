/*
 * Wraps the GraphQL query that fetches only the language-alternate links (hrefLangs) of the
 * sitemap node at a relative URL. The query object supplies a fixed id, name, text, an adapter
 * built on SitemapNodeWrapperAdapter and a root selection from HrefLangFields. serializeVariables
 * writes relativeUrl. Query equality depends on relativeUrl alone. Data holds a nullable
 * SitemapNode2, whose non-null list holds HrefLang entries in which both url and hrefLang may be
 * null.
 */
package app.sitemap.query

import app.analytics.core.Adapter2
import app.analytics.core.Adapters
import app.analytics.core.CustomScalarAdapters
import app.analytics.core.FieldSelection
import app.analytics.core.Query
import app.functional.EmptyList
import app.graphql.QueryParameterKeys
import app.storeinfo.graphql.SitemapNodeWrapperAdapter
import java.io.IOException
import json.JsonWriter
import queries.HrefLangFields

class SitemapNodeUrlRefsByRelativeUrlQuery(
    val relativeUrl: String,
) : Query<SitemapNodeUrlRefsByRelativeUrlQuery.Data> {
    override fun id(): String = "4fdc334fb8d0bce37aa0918b8f994dfb6bbdf8c2a0ebe9fda3180104fe586aa6"

    override fun name(): String = "SitemapNodeUrlRefsByRelativeUrl"

    /**
     * ${'$'} yields a literal dollar sign, so $relativeUrl is sent as a GraphQL variable. Only url
     * and hrefLang are selected under hrefLangs.
     */
    override fun document(): String =
        "query SitemapNodeUrlRefsByRelativeUrl(${'$'}relativeUrl: String!) { sitemapNodeByRelativeUrl(relativeUrl: ${'$'}relativeUrl) { hrefLangs { url hrefLang } } }"

    override fun adapter(): Adapter2<Data> = Adapters.responseAdapter(SitemapNodeWrapperAdapter, false)

    /**
     * The "data" root uses HrefLangFields.sitemapNodeQuery as its children.
     */
    override fun rootField(): FieldSelection =
        FieldSelection(
            responseName = "data",
            type = QueryParameterKeys.queryTypeKey,
            alias = null,
            condition = EmptyList,
            arguments = EmptyList,
            selections = HrefLangFields.sitemapNodeQuery,
        )

    @Throws(IOException::class)
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
    ) {
        // The key must equal the variable name declared in document().
        writer.name("relativeUrl")
        Adapters.stringAdapter.toJson(
            writer = writer,
            customScalarAdapters = customScalarAdapters,
            value = relativeUrl,
        )
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SitemapNodeUrlRefsByRelativeUrlQuery) return false
        if (relativeUrl != other.relativeUrl) return false
        return true
    }

    /**
     * The hash is derived only from relativeUrl, the single property equals checks.
     */
    override fun hashCode(): Int = relativeUrl.hashCode()

    override fun toString(): String = "SitemapNodeUrlRefsByRelativeUrlQuery(relativeUrl=$relativeUrl)"

    class Data(
        val sitemapNodeByRelativeUrl: SitemapNode2?,
    ) : Query.Data {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Data) return false
            if (sitemapNodeByRelativeUrl != other.sitemapNodeByRelativeUrl) return false
            return true
        }

        /**
         * This hashes the hrefLangs list directly. Because SitemapNode2.hashCode is that same list
         * hash, the value matches what hashing the node would give, and a null node yields 0. This
         * keeps the hash consistent with equals.
         */
        override fun hashCode(): Int = sitemapNodeByRelativeUrl?.hrefLangs?.hashCode() ?: 0

        override fun toString(): String = "Data(sitemapNodeByRelativeUrl=$sitemapNodeByRelativeUrl)"
    }

    class HrefLang(
        val url: String?,
        val hrefLang: String?,
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is HrefLang) return false
            if (url != other.url) return false
            if (hrefLang != other.hrefLang) return false
            return true
        }

        /**
         * Null parts count as 0. For example, url hash 5 with a null hrefLang gives 5 * 31 + 0 =
         * 155, and both null give 0.
         */
        override fun hashCode(): Int {
            var result = url?.hashCode() ?: 0
            result = 31 * result + (hrefLang?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String = "HrefLang(url=$url, hrefLang=$hrefLang)"
    }

    class SitemapNode2(
        val hrefLangs: List<HrefLang>,
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is SitemapNode2) return false
            // List equality compares elements pairwise in order, so the same links in a different
            // order are not equal.
            if (hrefLangs != other.hrefLangs) return false
            return true
        }

        override fun hashCode(): Int = hrefLangs.hashCode()

        /**
         * The printed label is the GraphQL field name sitemapNodeByRelativeUrl, not the class
         * name.
         */
        override fun toString(): String = "SitemapNodeByRelativeUrl(hrefLangs=$hrefLangs)"
    }
}
