/*
 * Describes the response shape for the brands that support trade-in for one product type, nested
 * from the brand fields up to the root productUpgrade field. tradeInSupportedBrands takes its
 * productTypeId argument from the operation variable of that name. It is declared as a non-null
 * list, while each entry in it and each entry's brand object may be null. Unlike the other
 * selection objects, every list here is public, so the inner levels can be reused on their own.
 */
package app.tradein.selections

import app.analytics.core.CompiledArguments as CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

import app.graphql.BrandDefinition
import app.graphql.IdScalarTypes
import app.graphql.ImageRequestParameters
import app.graphql.ProductUpgradeQueryVariables
import app.graphql.StringScalarTypes
import app.graphql.TradeInSupportedBrandConstants

object TradeInBrandSelections {
    /**
     * Only the id is selected under image, and brandFields reuses this list, so adding a field
     * here also adds it to every brand image in the response.
     */
    val idField = listOf(CompiledField.Builder("id", IdScalarTypes.type.notNull()).build())

    /**
     * {
     *  id
     *  name
     *  image
     * }
     */
    val brandFields = listOf(
        CompiledField.Builder("id", IdScalarTypes.type.notNull()).build(),
        CompiledField.Builder("name", StringScalarTypes.type).build(),
        CompiledField.Builder("image", ImageRequestParameters.cdnImageKey).selections(idField).build()
    )

    /**
     * {
     *   brand {
     *     brandFields
     *   }
     * }
     */
    val brandField = listOf(
        CompiledField.Builder("brand", BrandDefinition.definition).selections(brandFields).build()
    )

    /**
     * {
     *   tradeInSupportedBrands(productTypeId: $productTypeId) {
     *     brandField
     *   }
     * }
     */
    val tradeInSupportedBrandsField = listOf(
        CompiledField.Builder(
            "tradeInSupportedBrands",
            TradeInSupportedBrandConstants.key.list().notNull()
        ).arguments(
            listOf(
                CompiledArgument.Builder(ProductUpgradeQueryVariables.tradeInSupportedBrandsProductTypeId).value(CompiledVariable("productTypeId")).build()
            )
        ).selections(brandField).build()
    )

    /**
     * {
     *     productUpgrade {
     *         tradeInSupportedBrandsField
     *     }
     * }
     *
     */
    val productUpgradeField = listOf(
        CompiledField.Builder("productUpgrade", ProductUpgradeQueryVariables.productUpgradeQuery).selections(tradeInSupportedBrandsField).build()
    )
}
