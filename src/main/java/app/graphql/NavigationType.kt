package app.graphql

import app.analytics.core.GraphQLObjectType

/** A product's navigation: the breadcrumbs that lead to it. */
object NavigationType {
    val type = GraphQLObjectType("ProductNavigation")
}
