package alternatives

/** What the user does with the configurator's alternative products. */
sealed interface AlternativeActions {
    /** The alternative at index, the product with productId, was chosen. */
    data class AlternativeSelection(
        val index: Int,
        val productId: String,
    ) : AlternativeActions
}
