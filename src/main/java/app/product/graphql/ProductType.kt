package app.product.graphql

import app.analytics.core.GraphQlData

/**
 * @param singularName The name of the product type in singular
 */
data class ProductType(
    val singularName: String
) : GraphQlData
