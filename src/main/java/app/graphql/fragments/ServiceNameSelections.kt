/*
 * Declares a single-field GraphQL selection that asks only for serviceName, typed as a non-null
 * String through TypeHelper.notNull.
 */
package app.graphql.fragments

import app.analytics.core.FieldSelection
import app.analytics.core.Selection2
import app.analytics.core.TypeHelper
import app.graphql.StringScalarTypes

object ServiceNameSelections {
    val serviceNameFields: List<Selection2> = listOf<Selection2>(
        FieldSelection("serviceName", TypeHelper.notNull(StringScalarTypes.type), null, emptyList(), emptyList(), emptyList())
    )
}
