/*
 * Builds, as Apollo compiled selections, the response shape for a product upgrade request that
 * looks up the trade-in value of one model at one storage capacity. Small field lists are nested
 * bottom-up: id and name go under brand, and the image fragment goes under primaryImage, which
 * sits under representativeProduct. All of these go under modelTradeIn, and that goes under the
 * root productUpgrade field, the only public list. modelTradeIn reads its two arguments from the
 * operation variables modelId and storageCapacityGigabytes, so any operation that uses
 * productUpgradeField must declare variables with exactly those names.
 */
package app.tradein.selections

import app.analytics.core.CompiledArguments as CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

import app.graphql.fragments.ThumbnailSelections

import app.graphql.BrandDefinition
import app.graphql.DecimalScalarType
import app.graphql.IdScalarTypes
import app.graphql.ImageParameterKeys
import app.graphql.ModelTradeInTypes
import app.graphql.ProductQueryKeys
import app.graphql.ProductUpgradeQueryVariables
import app.graphql.StringScalarTypes

/**
 * The lists are initialized in declaration order when the object is first accessed, so each list
 * must stay below every list it nests; moving one above its child would hand it an uninitialized
 * value. Fields built with notNull(), such as tradeInOptionId, productTypeId and primaryImage, are
 * read as non-null, while brand, representativeProduct, modelTradeIn and maximumTradeInValue may
 * come back null. The __typename field beside the Image fragment lets the parser apply the
 * thumbnail selections only when the object's type is Image.
 */
object ProductUpgradeSelections {
    /**
     * {
     *   id
     *   name
     * }
     */
    private val idNameFields = listOf(
        CompiledField.Builder("id", IdScalarTypes.type.notNull()).build(),
        CompiledField.Builder("name", StringScalarTypes.type).build()
    )

    /**
     * {
     *   __typename
     *   ... on Image {
     *     thumbnail selections
     *   }
     * }
     */
    private val imageFields = listOf(
        CompiledField.Builder("__typename", StringScalarTypes.type.notNull()).build(),
        CompiledFragment.Builder("Image", listOf("Image"))
            .selections(ThumbnailSelections.selections)
            .build()
    )

    /**
     * {
     *   primaryImage {
     *     imageFields
     *   }
     * }
     */
    private val primaryImageField = listOf(
        CompiledField.Builder("primaryImage", ImageParameterKeys.imageKey.notNull())
            .selections(imageFields)
            .build()
    )

    /**
     * {
     *   maximumTradeInValue
     *   modelName
     *   storageCapacityDescription
     *   tradeInOptionId
     *   productTypeId
     *   brand {
     *     id
     *     name
     *   }
     *   representativeProduct {
     *     primaryImage
     *   }
     * }
     */
    private val tradeInValueFields = listOf(
        CompiledField.Builder("maximumTradeInValue", DecimalScalarType.scalarType).build(),
        CompiledField.Builder("modelName", StringScalarTypes.type).build(),
        CompiledField.Builder("storageCapacityDescription", StringScalarTypes.type).build(),
        CompiledField.Builder("tradeInOptionId", IdScalarTypes.type.notNull()).build(),
        CompiledField.Builder("productTypeId", IdScalarTypes.type.notNull()).build(),
        CompiledField.Builder("brand", BrandDefinition.definition).selections(idNameFields).build(),
        CompiledField.Builder(
            "representativeProduct",
            ProductQueryKeys.productKey
        ).selections(primaryImageField).build()
    )

    /**
     * modelTradeIn(modelId: $modelId, storageCapacityGigabytes: $storageCapacityGigabytes) {
     *  tradeInValueFields
     * }
     */
    private val modelTradeInField = listOf(
        CompiledField.Builder(
            "modelTradeIn",
            ModelTradeInTypes.type
        ).arguments(
            listOf(
                CompiledArgument.Builder(ProductUpgradeQueryVariables.modelId).value(CompiledVariable("modelId")).build(),
                CompiledArgument.Builder(
                    ProductUpgradeQueryVariables.storageCapacityGigabytes
                ).value(CompiledVariable("storageCapacityGigabytes")).build()
            )
        ).selections(tradeInValueFields).build()
    )

    /**
     * productUpgrade {
     *   modelTradeInField
     * }
     */
    val productUpgradeField = listOf(
        CompiledField.Builder("productUpgrade", ProductUpgradeQueryVariables.productUpgradeQuery).selections(modelTradeInField).build()
    )
}
