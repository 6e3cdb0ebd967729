package app.graphql

import app.analytics.core.GraphQLObjectType

/**
 * The metadata section of the propertyExplanation query
 */
object PropertyExplanationMetaDataKey {
    /**
     * Holds the schema object type name "PropertyExplanationMetaData".
     */
    val key = GraphQLObjectType(name = "PropertyExplanationMetaData")
}
