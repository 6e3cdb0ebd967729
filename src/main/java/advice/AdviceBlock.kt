/*
 * Bundles a titled explanation with the product it advises and a specialist image id.
 */
package advice

import app.product2.SummarisedProduct

data class AdviceBlock(
    val title: String,
    val explanation: String,
    val advisedProduct: SummarisedProduct,
    val specialistImageId: String,
)
