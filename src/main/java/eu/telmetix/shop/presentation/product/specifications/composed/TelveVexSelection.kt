package eu.telmetix.shop.presentation.product.specifications.composed

/**
 * The block with the part [productId]'s specifications shown and its header selected; the block
 * itself for an id that is none of its parts.
 */
fun TelveVexSpecificationsBlockState.selectProduct(productId: String): TelveVexSpecificationsBlockState {
    if (specifications.none { it.headerViewState.productId == productId }) return this
    val marked = specifications.map { part ->
        part.copy(headerViewState = part.headerViewState.copy(isSelected = part.headerViewState.productId == productId))
    }
    return copy(specifications = marked, selectedSpecs = marked.first { it.headerViewState.productId == productId })
}
