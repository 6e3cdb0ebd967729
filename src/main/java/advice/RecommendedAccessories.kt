/*
 * Pairs one product with its recommended accessories and, when there is one, an advice block.
 */
package advice

import app.product2.SummarisedProduct

data class RecommendedAccessories(
    val product: SummarisedProduct,
    val accessories: ArrayList<SummarisedProduct>,
    val adviceBlock: AdviceBlock?,
)
