/*
 * Selects a product's name and primary image for a header. The product is looked up with the id
 * variable and returned under the alias productHeader. imageFields nests in productHeaderFields,
 * which nests in the root productFields, so the order of declaration must stay as it is.
 */
package app.graphql2

import arguments.ArgumentBuilder
import app.analytics.core.ArgumentValue
import app.analytics.core.FieldSelection
import app.analytics.core.InlineFragment
import app.analytics.core.Selection2
import app.analytics.core.TypeHelper
import app.analytics.core.VariableRef
import app.graphql.fragments.CdnUrlSelections
import app.graphql.ImageParameterKeys
import app.graphql.ProductQueryKeys
import app.graphql.QueryParameterKeys
import app.graphql.StringScalarTypes

/**
 * ProductHeader fragment.
 * Contains image fields and product header fields.
 */
object ProductHeaderFragment {
    
    /**
     * The image id is read outside the fragment, so it comes back whatever the concrete type is.
     * The sized CDN URL selections apply only to Image.
     */
    val imageFields: List<Selection2> = listOf(
        FieldSelection("__typename", TypeHelper.nonNull(StringScalarTypes.type)),
        FieldSelection("id", TypeHelper.nonNull(StringScalarTypes.type)),
        InlineFragment(
            typeCondition = "Image",
            matchedTypes = listOf("Image"),
            selections = CdnUrlSelections.cdnUrlSizedSelections
        )
    )
    
    /**
     * Both the name and the primaryImage are wrapped in nonNull.
     */
    val productHeaderFields: List<Selection2> = listOf(
        FieldSelection("name", TypeHelper.nonNull(StringScalarTypes.type)),
        FieldSelection("primaryImage", TypeHelper.nonNull(ImageParameterKeys.imageKey), null, emptyList(), emptyList(), imageFields)
    )
    
    /**
     * Under GraphQL aliasing, the response stores this result under productHeader, not product.
     * Readers of the data must use the alias key. The argument QueryParameterKeys.idKey3 takes the
     * operation variable id.
     */
    val productFields: List<Selection2> = listOf(
        FieldSelection(
            name = "product",
            fieldType = ProductQueryKeys.productKey,
            alias = "productHeader",
            arguments = ArgumentBuilder.argumentList(
                QueryParameterKeys.idKey3,
                ArgumentValue.GraphQLOptionalInputValue(VariableRef("id"))
            ),
            selectionSet = productHeaderFields
        )
    )
}
