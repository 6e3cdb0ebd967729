/*
 * Builds the selection for a titled block whose entrances list is read one element at a time
 * through a type check. Each entrance asks for __typename, and only an Entrance pulls the
 * call-to-action, description and image fields from ImageCtaSelections. The init block fills
 * entranceFields first because fields embeds it as the sub-selection of entrances.
 */
package app.product.selections2

import app.analytics.core.FieldSelection
import app.analytics.core.InlineFragment
import app.analytics.core.Selection2
import app.analytics.core.TypeHelper
import app.functional.Lists
import app.graphql.EntranceOperation
import app.graphql.StringScalarTypes

object EntranceSelections {

    val fields: List<Selection2>

    val entranceFields: List<Selection2>

    init {

        // Reading ImageCtaSelections.fields here starts that object's initialization the first
        // time it is accessed.
        entranceFields = Lists.of(
            FieldSelection(
                name = "__typename",
                type = TypeHelper.nonNull(StringScalarTypes.type),
                alias = null
            ),
            InlineFragment(
                type = "Entrance",
                hasTypeCondition = Lists.single("Entrance"),
                selection = ImageCtaSelections.fields
            )
        )
        fields = Lists.of(

            FieldSelection(
                name = "title",
                type = StringScalarTypes.type,
                alias = null
            ),
            FieldSelection(
                name = "entrances",
                type = TypeHelper.list(TypeHelper.nonNull(EntranceOperation.type)),
                alias = null,
                selection = entranceFields
            )
        )
    }

    // entranceFields under the names that other files give it.
    val test get() = entranceFields
}
