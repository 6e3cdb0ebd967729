/*
 * Declares the address fields a query selects: a non-null city string and a nullable zipCode
 * string, each a leaf selection.
 */
package app.charging.query

import app.analytics.core.FieldSelection
import app.analytics.core.Selection2
import app.analytics.core.TypeHelper
import app.graphql.StringScalarTypes

object AddressSelections {

    /**
     * Each final emptyList is where nested selections would go, so neither field expands further.
     */
    val addressSelections: List<Selection2> = listOf(
        FieldSelection(
            "city",
            TypeHelper.notNull(StringScalarTypes.type), null, emptyList(), emptyList(), emptyList()
        ),
        FieldSelection(
            "zipCode",
            StringScalarTypes.type, null, emptyList(), emptyList(), emptyList()
        )
    )
}
