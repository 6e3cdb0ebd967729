/*
 * Declares the GraphQL fields read for each subscription selling point: title, text and iconName,
 * all nullable strings. SubscriptionSelections embeds them through its uspFragment.
 */
package app.graphql.fragments

import app.analytics.core.FieldSelection
import app.analytics.core.Selection2
import app.graphql.StringScalarTypes

object UspSelections {
    val uspFields: List<Selection2> = listOf(
        FieldSelection("title", StringScalarTypes.type, null, emptyList(), emptyList(), emptyList()),
        FieldSelection("text", StringScalarTypes.type, null, emptyList(), emptyList(), emptyList()),
        FieldSelection("iconName", StringScalarTypes.type, null, emptyList(), emptyList(), emptyList())
    )
}
