/*
 * Pairs one summarised product with its per-store stock details and is visible only inside its
 * module.
 */
package app.product2

internal data class CalroRel(
    val product: SummarisedProduct,
    val calroRel: List<StoreStockDetails>
)
