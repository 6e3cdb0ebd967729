/*
 * Selects only the integer id of the product found through productByHardwareModelId, with the
 * modelId variable as input. idFields is the sub-selection of this single root field.
 */
package app.graphql2

import arguments.ArgumentBuilder
import app.analytics.core.ArgumentValue
import app.analytics.core.FieldSelection
import app.analytics.core.Selection2
import app.analytics.core.TypeHelper
import app.analytics.core.VariableRef
import app.graphql.IntScalarTypes
import app.graphql.ProductQueryKeys
import app.graphql.QueryParameterKeys

/**
 * Query to get product by hardware model ID.
 */
object ProductByHardwareModelIdQuery {
    
    /**
     * Here id is a non-null Int, whereas image ids elsewhere in these selections are selected as
     * String.
     */
    val idFields: List<Selection2> = listOf(
        FieldSelection("id", TypeHelper.nonNull(IntScalarTypes.type))
    )
    
    /**
     * The caller must bind modelId. ProductDetailsFragment declares the same root field and
     * argument but with a much larger selection.
     */
    val productByHardwareModelIdQueryField: List<Selection2> = listOf(
        FieldSelection(
            name = "productByHardwareModelId",
            fieldType = ProductQueryKeys.productKey,
            arguments = ArgumentBuilder.argumentList(
                QueryParameterKeys.hardwareModelIdKey,
                ArgumentValue.GraphQLOptionalInputValue(VariableRef("modelId"))
            ),
            selectionSet = idFields
        )
    )
}
