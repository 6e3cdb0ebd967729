/*
 * Builds product specifications from trade-in options query data. Each node becomes a single or a
 * composite option, and the top-level prompt and node ids form the first specification. It throws
 * NullDataError when the options block is missing or when no node yields an option.
 */
package tradein

import app.tradein3.TradeInOptionsQuery
import app.tradein.ProductSpecification
import app.tradein.ProductSpecifications
import app.tradein.TradeInOption
import eu.telmetix.shop.common.ErrorEntity

import networking.SuspendTransformer

internal class ItemListMapper :
    SuspendTransformer<TradeInOptionsQuery.TradeInOptionsData, ProductSpecifications> {

    override suspend fun transform(from: TradeInOptionsQuery.TradeInOptionsData): ProductSpecifications {
        val tradeInOptions =
            from.productUpgrade?.tradeInOptions ?: throw ErrorEntity.NullDataError

        val options = mutableListOf<TradeInOption>()
        tradeInOptions.nodes.forEach { node ->
            val singleOption = node.tradeInOption
            val compositeOption = node.tradeInOptionGroup
            // A node that carries both kinds becomes Single, because that branch is checked first;
            // a node that carries neither is skipped.
            val item = when {
                singleOption != null -> TradeInOption.Single(
                    id = singleOption.nodeId,
                    name = singleOption.name,
                    imageId = singleOption.representativeProduct?.primaryImage?.productImage?.id,
                    tradeInOptionId = singleOption.tradeInOptionId
                )

                // A composite option points to its children by their node ids, under its own
                // prompt text.
                compositeOption != null -> TradeInOption.Composite(
                    id = compositeOption.nodeId,
                    name = compositeOption.name,
                    imageId = compositeOption.representativeProduct?.primaryImage?.productImage?.id,
                    productSpecification = ProductSpecification(
                        title = compositeOption.childrenPromptText.orEmpty(),
                        tradeInOptionsIds = compositeOption.childNodeIds
                    )
                )
                else -> null
            }
            item?.let { options.add(item) }
        }
        // Example: three nodes that each lack both kinds leave the list empty and reach this
        // throw.
        if (options.isEmpty()) throw ErrorEntity.NullDataError

        // Both lists are copied into new ArrayLists.
        return ProductSpecifications(
            firstSpecification = ProductSpecification(
                title = tradeInOptions.promptText.orEmpty(),
                tradeInOptionsIds = ArrayList(tradeInOptions.topLevelNodeIds)
            ),
            tradeInOptions = ArrayList(options)
        )
    }

}
