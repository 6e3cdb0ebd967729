/*
 * Exposes the schema object type named VisitReason as one shared value.
 */
package app.graphql

import app.analytics.core.GraphQLObjectType

object VisitReasonKey {
    val key = GraphQLObjectType("VisitReason")
}
