/*
 * Describes the response shape for the condition questions asked about a chosen trade-in option,
 * nested under the root productUpgrade field. tradeInConditionQuestions is bound to the operation
 * variables productTypeId and tradeInOptionId, the same names the offer selection uses for two of
 * its three arguments.
 */
package app.tradein.selections

import app.analytics.core.CompiledArguments as CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

import app.graphql.ProductUpgradeQueryVariables
import app.graphql.StringScalarTypes
import app.graphql.IdScalarTypes
import app.graphql.TradeInConditionQuestionKey

/**
 * Each question must carry an id and questionText, while explanationText may be null. The argument
 * definitions here belong only to tradeInConditionQuestions, separate from the productTypeId
 * arguments of the other fields, even though they read the same variable name.
 */
object TradeInQuestionSelections {
    /**
     * {
     *   id
     *   questionText
     *   explanationText
     * }
     */
    private val questionFields = listOf(
        CompiledField.Builder("id", IdScalarTypes.type.notNull()).build(),
        CompiledField.Builder("questionText", StringScalarTypes.type.notNull()).build(),
        CompiledField.Builder("explanationText", StringScalarTypes.type).build()
    )

    /**
     * {
     *   tradeInConditionQuestions(productTypeId: $productTypeId, tradeInOptionId: $tradeInOptionId) {
     *     questionFields
     *   }
     * }
     */
    private val tradeInConditionQuestionsField = listOf(
        CompiledField.Builder(
            "tradeInConditionQuestions",
            TradeInConditionQuestionKey.key.notNull()
        ).arguments(
            listOf(
                CompiledArgument.Builder(ProductUpgradeQueryVariables.tradeInConditionQuestionsProductTypeId).value(CompiledVariable("productTypeId")).build(),
                CompiledArgument.Builder(ProductUpgradeQueryVariables.tradeInConditionQuestionsTradeInOptionId).value(CompiledVariable("tradeInOptionId")).build()
            )
        ).selections(questionFields).build()
    )

    /**
     * {
     *     productUpgrade {
     *          tradeInConditionQuestionsField
     *     }
     * }
     */
    val productUpgradeField = listOf(
        CompiledField.Builder("productUpgrade", ProductUpgradeQueryVariables.productUpgradeQuery).selections(tradeInConditionQuestionsField).build()
    )
}
