/*
 * Exposes the schema object type named HemingwaySpecialistFooterBlockImage as one shared value.
 */
package app.graphql

import app.analytics.core.GraphQLObjectType

object HemingwaySpecialistFooterBlockImageKey {
    val key = GraphQLObjectType("HemingwaySpecialistFooterBlockImage")
}
