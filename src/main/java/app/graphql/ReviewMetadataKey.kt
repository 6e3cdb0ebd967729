package app.graphql

import app.analytics.core.GraphQLObjectType

/**
 * Spelled "Metadata", which is a separate type from ReviewMetaDataKey's "ReviewMetaData".
 */
object ReviewMetadataKey {
    val schemaVersion: GraphQLObjectType = GraphQLObjectType("ReviewMetadata")

    // schemaVersion under the names that other files give it.
    val type get() = schemaVersion
}
