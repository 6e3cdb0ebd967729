/*
 * Holds the whole state of an alternatives block: the current product id, how many specification
 * rows to show, whether the compare-to-my-phone box is checked and shown, and the entries.
 */
package product.alternatives

internal data class AlternativesBlockViewState(
    val currentProductId: String,
    val specificationsRowCount: Int,
    val isCompareToMyPhoneChecked: Boolean,
    val showCompareToMyPhoneCheckBox: Boolean,
    val alternativeProductViewState: List<AlternativeProductViewState>,
) {
    companion object {
        /**
         * Builds a new state with only the checked flag and the entry list replaced. The other
         * three fields are carried over, the same as copy with two named arguments.
         */
        fun AlternativesBlockViewState.withCompareToMyPhoneChecked(
            shouldProductsBeChecked: Boolean,
            productsToBeMapped: List<AlternativeProductViewState>,
        ) = AlternativesBlockViewState(
            specificationsRowCount = specificationsRowCount,
            currentProductId = currentProductId,
            alternativeProductViewState = productsToBeMapped,
            isCompareToMyPhoneChecked = shouldProductsBeChecked,
            showCompareToMyPhoneCheckBox = showCompareToMyPhoneCheckBox,
        )
    }
}
