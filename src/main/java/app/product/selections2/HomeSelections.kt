/*
 * Builds the home selection: a callToAction, a list of entrances, a fact and slogan pair, an image
 * and a title. The callToAction is resolved by type, taking sitemap link fields for
 * HemingwaySitemapCta and CtaSelections fields for HemingwayExternalCta. Each entrance that is an
 * Entrance takes the call-to-action, description and image fields of SitemapSelections2. The image
 * asks for a single cdnUrl with fixed size and format arguments, and all four nested lists are
 * built in init before fields, which embeds them.
 */
package app.product.selections2

import app.analytics.core.Argument
import app.analytics.core.ArgumentValue
import app.analytics.core.FieldSelection
import app.analytics.core.InlineFragment
import app.analytics.core.Selection2
import app.analytics.core.TypeHelper
import app.functional.Lists
import app.graphql.EntranceOperation
import app.graphql.FactSloganDefinition
import app.graphql.HemingwayCallToActionTypeHolder
import app.graphql.ImageParameterKeys
import app.graphql.StringScalarTypes
import app.graphql.UriType

object HomeSelections {
    val fields: List<Selection2>

    val callToActionFields: List<Selection2>
    val entrancesFields: List<Selection2>
    val factSloganFields: List<Selection2>

    val cdnUrlFields: List<Selection2>

    init {
        // cdnUrl carries five fixed arguments, each wrapped as GraphQLOptionalInputValue and named
        // by ImageParameterKeys constants: format "Png", height 400, max true, transparent true
        // and width 400. Every home image request therefore asks for the same 400 by 400 size, and
        // changing that size means editing both the heightKey value and the widthKey value.
        cdnUrlFields = Lists.of(
            FieldSelection(
                name = "cdnUrl",
                type = TypeHelper.nonNull(UriType.type),
                alias = null,
                arguments = Lists.of(
                    Argument(
                        name = ImageParameterKeys.formatKey,
                        value =  ArgumentValue.GraphQLOptionalInputValue("Png")
                    ),
                    Argument(
                        name = ImageParameterKeys.heightKey,
                        value =  ArgumentValue.GraphQLOptionalInputValue(400)
                    ),
                    Argument(
                        name = ImageParameterKeys.maxKey,
                        value =  ArgumentValue.GraphQLOptionalInputValue(true)
                    ),
                    Argument(
                        name = ImageParameterKeys.transparentKey,
                        value =  ArgumentValue.GraphQLOptionalInputValue(true)
                    ),
                    Argument(
                        name = ImageParameterKeys.widthKey,
                        value =  ArgumentValue.GraphQLOptionalInputValue(400)
                    )
                )
            )
        )

        // Unlike the other nested lists here, this one asks for no __typename and has no fragment;
        // fact and slogan are read directly.
        factSloganFields = Lists.of(
            FieldSelection(
                name = "fact",
                type = StringScalarTypes.type,
                alias = null
            ),
            FieldSelection(
                name = "slogan",
                type = StringScalarTypes.type,
                alias = null
            )
        )

        // Two inline fragments sit side by side. A result of type HemingwaySitemapCta gets the
        // CallToActionSelections fields, a HemingwayExternalCta gets title, url and ctaType, and
        // any other type gets only __typename.
        callToActionFields = Lists.of(

            FieldSelection(
                name = "__typename",
                type = TypeHelper.nonNull(StringScalarTypes.type),
                alias = null
            ),
            InlineFragment(
                type = "HemingwaySitemapCta",
                hasTypeCondition = Lists.single("HemingwaySitemapCta"),
                selection = CallToActionSelections.selections
            ),
            InlineFragment(
                type = "HemingwayExternalCta",
                hasTypeCondition = Lists.single("HemingwayExternalCta"),
                selection = CtaSelections.fields
            )
        )

        // Each entrance reuses SitemapSelections2.sitemapFields, whose own callToAction list has
        // the same entries as callToActionFields above.
        entrancesFields = Lists.of(

            FieldSelection(
                name = "__typename",
                type = TypeHelper.nonNull(StringScalarTypes.type),
                alias = null
            ),
            InlineFragment(
                type = "Entrance",
                hasTypeCondition = Lists.single("Entrance"),
                selection = SitemapSelections2.sitemapFields
            )
        )

        // entrances is a list of EntranceOperation elements wrapped in nonNull, and
        // entrancesFields is applied to each element.
        fields = Lists.of(
            FieldSelection(
                name = "callToAction",
                type = HemingwayCallToActionTypeHolder.type,
                alias = null,
                selection = callToActionFields
            ),
            FieldSelection(
                name = "entrances",
                type = TypeHelper.list(TypeHelper.nonNull(EntranceOperation.type)),
                alias = null,
                selection = entrancesFields
            ),
            FieldSelection(
                name = "factSlogan",
                type = FactSloganDefinition.definition,
                alias = null,
                selection = factSloganFields
            ),
            FieldSelection(
                name = "image",
                type = ImageParameterKeys.imageKey,
                alias = null,
                selection = cdnUrlFields
            ),
            FieldSelection(
                name = "title",
                type = StringScalarTypes.type,
                alias = null
            )
        )
    }

    // fields under the names that other files give it.
    val test get() = fields
}
