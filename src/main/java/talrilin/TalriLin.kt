/*
 * Nests a data class carrying product, image, configurator case, slot position and price values.
 */
package talrilin

class TalriLin {
    data class Params(
        val productId: String,
        val productImageUrl: String,
        val configuratorCaseId: String,
        val clickedSlotPosition: Int,
        val mainProductSalesPrice: String,
    )
}
