/*
 * Describes the response shape for the trade-in offer computed from a product type, a chosen
 * trade-in option and the answers to the condition questions. The offer field takes three
 * arguments bound to the operation variables productTypeId, tradeInConditionAnswers and
 * tradeInOptionId, and it sits under the root productUpgrade field. The offer itself may be null,
 * but when it is present, its condition, tradeInValue and store instructions are all declared
 * non-null.
 */
package app.tradein.selections

import app.analytics.core.CompiledArguments as CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

import app.graphql.TradeInCondition
import app.graphql.TradeInInstructionsType
import app.graphql.TradeInOfferType
import app.graphql.FloatScalarType
import app.graphql.StringScalarTypes
import app.graphql.ProductUpgradeQueryVariables

/**
 * tradeInValue is declared with the float scalar, while the model trade-in lookup declares
 * maximumTradeInValue with the decimal scalar, so the two values arrive as different scalar types.
 */
object TradeInOfferSelections {
    /**
     * Typed as [String!]!: the list itself is never null and no entry in it is null, though
     * nothing here prevents it from being empty.
     */
    private val instructionsField = listOf(
        CompiledField.Builder("instructions", StringScalarTypes.type.notNull().list().notNull()).build()
    )

    /**
     * {
     *  condition
     *  tradeInValue
     *  storeTradeInInstructions {
     *      instructions
     *  }
     * }
     */
    private val tradeInOfferFields = listOf(
        CompiledField.Builder("condition", TradeInCondition.type.notNull()).build(),
        CompiledField.Builder("tradeInValue", FloatScalarType.typeDescriptor.notNull()).build(),
        CompiledField.Builder("storeTradeInInstructions", TradeInInstructionsType.typeDescriptor.notNull()).selections(instructionsField).build()
    )

    /**
     * {
     *   tradeInOfferForConditionData(
     *     productTypeId: $productTypeId,
     *     tradeInConditionAnswers: $tradeInConditionAnswers,
     *     tradeInOptionId: $tradeInOptionId
     *   ) {
     *     tradeInOfferFields
     *   }
     * }
     */
    private val tradeInOfferForConditionDataField = listOf(
        CompiledField.Builder(
            "tradeInOfferForConditionData",
            TradeInOfferType.typeDescriptor
        ).arguments(
            listOf(
                CompiledArgument.Builder(ProductUpgradeQueryVariables.tradeInOfferProductTypeId).value(CompiledVariable("productTypeId")).build(),
                CompiledArgument.Builder(ProductUpgradeQueryVariables.tradeInConditionAnswers).value(CompiledVariable("tradeInConditionAnswers")).build(),
                CompiledArgument.Builder(ProductUpgradeQueryVariables.tradeInOfferTradeInOptionId).value(CompiledVariable("tradeInOptionId")).build()
            )
        ).selections(tradeInOfferFields).build()
    )

    /**
     * {
     *  productUpgrade {
     *   tradeInOfferForConditionDataField
     *  }
     * }
     */
    val productUpgradeField = listOf(
        CompiledField.Builder("productUpgrade", ProductUpgradeQueryVariables.productUpgradeQuery).selections(tradeInOfferForConditionDataField).build()
    )
}
