/*
 * Describes the response shape for the trade-in option tree of one brand and product type. The
 * tradeInOptions field is bound to the operation variables brandId and productTypeId. It returns
 * an optional prompt text, a non-null list of top-level node ids and a non-null flat list of
 * nodes, and nodes are not nested inside one another in this selection. Everything sits under the
 * root productUpgrade field.
 */
package app.tradein.selections

import app.analytics.core.CompiledArguments as CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

import graphql.selections.ProductNodeSelections
import graphql.selections.TradeInNodeSelections

import app.graphql.IdScalarTypes
import app.graphql.ProductUpgradeQueryVariables
import app.graphql.StringScalarTypes
import app.graphql.TradeInOptionNodeTypes
import app.graphql.TradeInOptionsConstants

/**
 * Each node is resolved through __typename. A TradeInOptionGroup gets the ProductNodeSelections
 * fields, a TradeInOption gets the TradeInNodeSelections fields, and a node of any other type gets
 * only __typename. Dropping __typename would leave the parser unable to pick between the two
 * fragments.
 */
object TradeInOptionSelections {

    /**
     * {
     *   __typename
     *   ... on TradeInOptionGroup {
     *       group node selections
     *   }
     *   ... on TradeInOption {
     *       option node selections
     *   }
     * }
     */
    private val tradeInOptionGroupFields = listOf(
        CompiledField.Builder("__typename", StringScalarTypes.type.notNull()).build(),
        CompiledFragment.Builder("TradeInOptionGroup", listOf("TradeInOptionGroup")).selections(ProductNodeSelections.nodeSelections).build(),
        CompiledFragment.Builder("TradeInOption", listOf("TradeInOption")).selections(TradeInNodeSelections.tradeInNodeSelections).build()
    )

    /**
     * {
     *   promptText
     *   topLevelNodeIds
     *   nodes {
     *     tradeInOptionGroupFields
     *   }
     * }
     *
     */
    val topLevelNodeIdsField = listOf(
        CompiledField.Builder("promptText", StringScalarTypes.type).build(),
        CompiledField.Builder(
            "topLevelNodeIds",
            IdScalarTypes.type.notNull().list().notNull()
        ).build(),
        CompiledField.Builder(
            "nodes",
            TradeInOptionNodeTypes.type.notNull().list().notNull()
        ).selections(tradeInOptionGroupFields).build()
    )

    /**
     * tradeInOptions(brandId: $brandId, productTypeId: $productTypeId) {
     *   topLevelNodeIdsField
     * }
     */
    val tradeInOptionsField = listOf(
        CompiledField.Builder("tradeInOptions", TradeInOptionsConstants.key)
            .arguments(listOf(
                CompiledArgument.Builder(ProductUpgradeQueryVariables.brandId).value(CompiledVariable("brandId")).build(),
                CompiledArgument.Builder(ProductUpgradeQueryVariables.tradeInOptionsProductTypeId).value(CompiledVariable("productTypeId")).build()
                ))
            .selections(topLevelNodeIdsField)
            .build()
    )

    /**
     * The root entry point wraps tradeInOptionsField in productUpgrade, so an operation built from
     * it must declare both the brandId and productTypeId variables.
     */
    val productUpgradeField = listOf(
        CompiledField.Builder("productUpgrade", ProductUpgradeQueryVariables.productUpgradeQuery).selections(tradeInOptionsField).build()
    )
}
