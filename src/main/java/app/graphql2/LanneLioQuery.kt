/*
 * Describes the selection for the store's lanneLio entries, reached through inStore, with storeId
 * as the only input. The lists are built bottom-up: imageFragment feeds productImageFields, that
 * feeds lanneLioField, and that feeds inStoreField. Each entry carries an id, a name, a sortOrder
 * and an image. Because every list refers to one declared above it, the declaration order must be
 * kept, or initialization reads null.
 */
package app.graphql2

import arguments.ArgumentBuilder
import app.analytics.core.ArgumentValue
import app.analytics.core.FieldSelection
import app.analytics.core.InlineFragment
import app.analytics.core.Selection2
import app.analytics.core.TypeHelper
import app.analytics.core.VariableRef
import app.graphql.fragments.ThumbnailSelections
import app.graphql.IdScalarTypes
import app.graphql.ImageParameterKeys
import app.graphql.InStoreQueryVariables
import app.graphql.IntScalarTypes
import app.graphql.LorveTecDefinition
import app.graphql.StringScalarTypes
import app.handlers.TextUtils2

/**
 * Query to get product worlds.
 */
object LanneLioQuery {
    
    /**
     * __typename is selected next to the Image inline fragment so the response records the
     * concrete type. Under GraphQL fragment rules, the ThumbnailSelections fields apply only when
     * that type is Image.
     */
    val imageFragment: List<Selection2> = listOf(
        FieldSelection("__typename", TypeHelper.nonNull(StringScalarTypes.type)),
        InlineFragment(
            typeCondition = "Image",
            matchedTypes = listOf("Image"),
            selections = ThumbnailSelections.selections
        )
    )
    
    /**
     * The image field passes its arguments by position: null, then two empty lists, then
     * imageFragment as its sub-selection.
     */
    val productImageFields: List<Selection2> = listOf(
        FieldSelection("id", TypeHelper.nonNull(IdScalarTypes.type)),
        FieldSelection("name", TypeHelper.nonNull(StringScalarTypes.type)),
        FieldSelection("sortOrder", TypeHelper.nonNull(IntScalarTypes.type)),
        FieldSelection("image", TypeHelper.nonNull(ImageParameterKeys.imageKey), null, emptyList(), emptyList(), imageFragment)
    )
    
    /**
     * This pairs the argument InStoreQueryVariables.storeId2 with the operation variable storeId.
     * The variable name in the VariableRef must match the one the operation declares.
     */
    val lanneLioField: List<Selection2> = listOf(
        FieldSelection(
            name = "lanneLio",
            fieldType = TextUtils2.transformType(LorveTecDefinition.definition),
            arguments = ArgumentBuilder.argumentList(
                InStoreQueryVariables.storeId2,
                ArgumentValue.GraphQLOptionalInputValue(VariableRef("storeId"))
            ),
            selectionSet = productImageFields
        )
    )
    
    /**
     * Read through the "inStore" query field; the response nests lanneLio under "inStore".
     */
    val inStoreField: List<Selection2> = listOf(
        FieldSelection(
            name = "inStore",
            fieldType = InStoreQueryVariables.inStoreQuery,
            selectionSet = lanneLioField
        )
    )
}
