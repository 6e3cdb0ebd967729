/*
 * Holds key, the single GraphQLObjectType named PriceAgreement.
 */
package app.graphql

import app.analytics.core.GraphQLObjectType

object PriceAgreementKey {
    val key = GraphQLObjectType(name = "PriceAgreement")
}
