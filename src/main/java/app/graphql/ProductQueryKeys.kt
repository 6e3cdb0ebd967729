/*
 * Holds the Product object type and four argument definitions; HemingwayProductKey's init reads
 * mainProductId so this object is set up first.
 */
package app.graphql

import app.analytics.core.ArgumentDefinition
import app.analytics.core.GraphQLObjectType

object ProductQueryKeys {
    val productKey = GraphQLObjectType(name = "Product")
    val mainProductId = ArgumentDefinition(name = "mainProductId")
    val postalCode = ArgumentDefinition(name = "postalCode")
    val sessionId = ArgumentDefinition(name = "sessionId")
    val dimensions = ArgumentDefinition(name = "dimensions")
}
