package app.graphql

import app.analytics.core.GraphQLObjectType

/**
 * The ChargePoint object type, the type of tormeVik.chargePointByUuid.
 */
object ChargePointType {
    val type: GraphQLObjectType = GraphQLObjectType("ChargePoint")
}
