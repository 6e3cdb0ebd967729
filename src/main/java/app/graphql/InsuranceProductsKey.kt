/*
 * Exposes the schema object type named InsuranceProducts as one shared value.
 */
package app.graphql

import app.analytics.core.GraphQLObjectType

object InsuranceProductsKey {
    val key = GraphQLObjectType("InsuranceProducts")
}
