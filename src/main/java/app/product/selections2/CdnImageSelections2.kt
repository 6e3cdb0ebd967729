/*
 * Holds the one cdnUrl field used to request image URLs, with every argument fixed as a literal
 * rather than a variable.
 */
package app.product.selections2

import app.analytics.core.Argument
import app.analytics.core.ArgumentValue
import app.analytics.core.FieldSelection
import app.analytics.core.Selection2
import app.analytics.core.TypeHelper
import app.graphql.ImageParameterKeys
import app.graphql.UriType

object CdnImageSelections2 {
    /**
     * cdnUrl is non-null, and its five arguments ask for format Png, height 400 and width 400,
     * with max and transparent both true. AuthorCardSelections and ImageTextBlockSelections reuse
     * this list, and TextImagesBlockSelections reaches it through ImageTextBlockSelections, so
     * changing a value here changes the image requested by all three.
     */
    val cdnUrlSelections: List<Selection2> by lazy {
        listOf(
            FieldSelection(
                "cdnUrl", TypeHelper.nonNull(UriType.key),
                argumentList = listOf(
                    Argument(
                        ImageParameterKeys.formatKey,
                        ArgumentValue.GraphQLOptionalInputValue("Png")
                    ),
                    Argument(
                        ImageParameterKeys.heightKey,
                        ArgumentValue.GraphQLOptionalInputValue(400)
                    ),
                    Argument(
                        ImageParameterKeys.maxKey,
                        ArgumentValue.GraphQLOptionalInputValue(true)
                    ),
                    Argument(
                        ImageParameterKeys.transparentKey,
                        ArgumentValue.GraphQLOptionalInputValue(true)
                    ),
                    Argument(
                        ImageParameterKeys.widthKey,
                        ArgumentValue.GraphQLOptionalInputValue(400)
                    )
                )
            )
        )
    }
}
