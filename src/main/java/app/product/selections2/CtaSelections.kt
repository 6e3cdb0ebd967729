/*
 * Lists the three fields read for an external call-to-action: title, url and ctaType, each with no
 * alias. Only title keeps its bare type, while url and ctaType are wrapped in TypeHelper.nonNull;
 * this package uses the list under the HemingwayExternalCta fragment.
 */
package app.product.selections2

import app.analytics.core.FieldSelection
import app.analytics.core.Selection2
import app.analytics.core.TypeHelper
import app.functional.Lists
import app.graphql.CtaType
import app.graphql.StringScalarTypes
import app.graphql.UriType

object CtaSelections {
    val fields: List<Selection2> = Lists.of(
        FieldSelection(
            name = "title",
            type = StringScalarTypes.type,
            alias = null
        ),
        FieldSelection(
            name = "url",
            type = TypeHelper.nonNull(UriType.type),
            alias = null
        ),
        FieldSelection(
            name = "ctaType",
            type = TypeHelper.nonNull(CtaType.type),
            alias = null
        )
    )
}
