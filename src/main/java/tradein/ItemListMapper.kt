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
        // Each node may carry a single option, an option group, or neither; nodes with neither are
        // skipped.
        tradeInOptions.nodes.forEach { node ->
            val singleOption = node.tradeInOption
            val compositeOption = node.tradeInOptionGroup
            // When a node has both, the single option wins because it is checked first.
            val item = when {
                singleOption != null -> TradeInOption.Single(
                    nodeId = singleOption.nodeId,
                    name = singleOption.name,
                    imageUrl = singleOption.representativeProduct?.primaryImage?.image?.url,
                    tradeInOptionId = singleOption.tradeInOptionId
                )

                compositeOption != null -> TradeInOption.Composite(
                    nodeId = compositeOption.nodeId,
                    name = compositeOption.name,
                    imageUrl = compositeOption.representativeProduct?.primaryImage?.image?.url,
                    specification = ProductSpecification(
                        promptText = compositeOption.childrenPromptText.orEmpty(),
                        specificationIds = compositeOption.childNodeIds
                    )
                )
                else -> null
            }
            item?.let { options.add(item) }
        }
        // A list with nodes but no usable options is treated the same as absent data.
        if (options.isEmpty()) throw ErrorEntity.NullDataError

        return ProductSpecifications(
            specification = ProductSpecification(
                promptText = tradeInOptions.promptText.orEmpty(),
                specificationIds = tradeInOptions.topLevelNodeIds
            ),
            options = options
        )
    }

}
