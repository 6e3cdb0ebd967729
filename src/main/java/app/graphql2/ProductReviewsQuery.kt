/*
 * Defines the selection for a list of reviews fetched through productReviews with a single input
 * variable. Each list element is matched against the Review type before the shared review
 * selections are applied. The productReviews getter and the ProductReviewsSelections typealias
 * give the same object and list under other names.
 */
package app.graphql2

import arguments.ArgumentBuilder
import app.analytics.core.ArgumentValue
import app.analytics.core.FieldSelection
import app.analytics.core.InlineFragment
import app.analytics.core.Selection2
import app.analytics.core.TypeHelper
import app.analytics.core.VariableRef
import app.graphql.fragments.ReviewSelections
import app.graphql.QueryParameterKeys
import app.graphql.ReviewDefinition
import app.graphql.StringScalarTypes

/**
 * Query to get product reviews.
 */
object ProductReviewsQuery {
    
    /**
     * Pairing __typename with the Review inline fragment lets each element report its type.
     * ReviewSelections fields are read only for Review.
     */
    val reviewFields: List<Selection2> = listOf(
        FieldSelection("__typename", TypeHelper.nonNull(StringScalarTypes.type)),
        InlineFragment(
            typeCondition = "Review",
            matchedTypes = listOf("Review"),
            selections = ReviewSelections.selections
        )
    )
    
    /**
     * The field type is a list of ReviewDefinition.definition, and reviewFields applies to each
     * element. The argument QueryParameterKeys.inputKey2 takes the variable input, which the
     * caller must bind.
     */
    val productReviewsQueryField: List<Selection2> = listOf(
        FieldSelection(
            name = "productReviews",
            fieldType = TypeHelper.list(ReviewDefinition.definition),
            arguments = ArgumentBuilder.argumentList(
                QueryParameterKeys.inputKey2,
                ArgumentValue.GraphQLOptionalInputValue(VariableRef("input"))
            ),
            selectionSet = reviewFields
        )
    )

    // productReviewsQueryField under the name that accessory.query.ProductReviewsQuery gives it.
    val productReviews get() = productReviewsQueryField
}

/** The name that accessory.query.ProductReviewsQuery gives these selections. */
typealias ProductReviewsSelections = ProductReviewsQuery
