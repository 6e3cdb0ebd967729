/*
 * Declares the GraphQL fields selected for an address: street, house number, postal code and city
 * as strings, plus a map link typed as a URI.
 */
package data.schema

import app.analytics.core.FieldSelection
import app.analytics.core.Selection2
import app.analytics.core.TypeHelper
import app.graphql.StringScalarTypes
import app.graphql.UriType

object AddressSchema {

    /**
     * googleMapsUrl is the only entry not wrapped in TypeHelper.nonNull, so it alone may come back
     * absent.
     */
    val addressFields: List<Selection2> = listOf(
        FieldSelection(
            "street",
            TypeHelper.nonNull(StringScalarTypes.type),
            null,
        ),
        FieldSelection(
            "houseNumber",
            TypeHelper.nonNull(StringScalarTypes.type),
            null
        ),
        FieldSelection(
            "postalCode",
            TypeHelper.nonNull(StringScalarTypes.type),
            null
        ),
        FieldSelection(
            "city",
            TypeHelper.nonNull(StringScalarTypes.type),
            null
        ),
        FieldSelection(
            "googleMapsUrl",
            UriType.key,
            null
        )
    )
}
