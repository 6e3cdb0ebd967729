package app.product.graphql

import app.analytics.core.GraphQlData

/**
 * @param title The usp title
 */
data class SubscriptionUSPs(
    val title: String?,
    val text: String?,
    val iconName: String?
) : GraphQlData
