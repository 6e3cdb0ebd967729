/*
 * Wraps the GraphQL query that reads a store's slug by the store's id. The query object supplies a
 * fixed id, name, text, an adapter over StoreByIdAdapter and a root selection from StoreFields.
 * serializeVariables writes storeId. Query equality and hashing use storeId only. In the result
 * both storeById and storeInformation may be null, so reaching slug takes two null checks, but
 * once present the slug itself is non-null.
 */
package app.sitemap.query

import app.analytics.core.Adapter2
import app.analytics.core.Adapters
import app.analytics.core.CustomScalarAdapters
import app.analytics.core.FieldSelection
import app.analytics.core.Query
import app.functional.EmptyList
import app.graphql.QueryParameterKeys
import app.storeinfo.graphql.StoreByIdAdapter
import java.io.IOException
import json.JsonWriter
import queries.StoreFields

class StoreSitemapNodePathByIdQuery(
    val storeId: String,
) : Query<StoreSitemapNodePathByIdQuery.Data> {
    override fun id(): String = "a0f865331a48bbdeb1c3745a6156ed29e8509ab0fc9805f22815836421dd2ef5"

    override fun name(): String = "StoreSitemapNodePathById"

    /**
     * ${'$'} produces a literal dollar sign, so $storeId is a GraphQL variable declared with the
     * ID! type.
     */
    override fun document(): String =
        "query StoreSitemapNodePathById(${'$'}storeId: ID!) { storeById(id: ${'$'}storeId) { storeInformation { slug } } }"

    override fun adapter(): Adapter2<Data> = Adapters.responseAdapter(StoreByIdAdapter, false)

    /**
     * The "data" root takes its children from StoreFields.storeByIdQuery.
     */
    override fun rootField(): FieldSelection =
        FieldSelection(
            responseName = "data",
            type = QueryParameterKeys.queryTypeKey,
            alias = null,
            condition = EmptyList,
            arguments = EmptyList,
            selections = StoreFields.storeByIdQuery,
        )

    @Throws(IOException::class)
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
    ) {
        // The key must match the $storeId variable name. The ID-typed value is written as a JSON
        // string through stringAdapter.
        writer.name("storeId")
        Adapters.stringAdapter.toJson(
            writer = writer,
            customScalarAdapters = customScalarAdapters,
            value = storeId,
        )
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StoreSitemapNodePathByIdQuery) return false
        if (storeId != other.storeId) return false
        return true
    }

    /**
     * The hash uses storeId alone, consistent with equals.
     */
    override fun hashCode(): Int = storeId.hashCode()

    override fun toString(): String = "StoreSitemapNodePathByIdQuery(storeId=$storeId)"

    class Data(
        val storeById: StoreById?,
    ) : Query.Data {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Data) return false
            if (storeById != other.storeById) return false
            return true
        }

        /**
         * An unknown store (null) hashes to 0.
         */
        override fun hashCode(): Int = storeById?.hashCode() ?: 0

        override fun toString(): String = "Data(storeById=$storeById)"
    }

    class StoreById(
        val storeInformation: StoreInformation?,
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is StoreById) return false
            if (storeInformation != other.storeInformation) return false
            return true
        }

        /**
         * A store with no storeInformation hashes to 0, the same as a null StoreById in Data.
         */
        override fun hashCode(): Int = storeInformation?.hashCode() ?: 0

        override fun toString(): String = "StoreById(storeInformation=$storeInformation)"
    }

    class StoreInformation(
        val slug: String,
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is StoreInformation) return false
            if (slug != other.slug) return false
            return true
        }

        /**
         * The hash is just the slug's hash, since slug is the only property.
         */
        override fun hashCode(): Int = slug.hashCode()

        override fun toString(): String = "StoreInformation(slug=$slug)"
    }
}
