package brand

/**
 * A brand offered in the trade-in flow's brand step, shown by name or by its logo; isSelected
 * marks the one the user picked.
 */
sealed class Brand {
    abstract val brandId: String
    abstract val brandName: String
    abstract val isSelected: Boolean

    data class BrandWithText(
        override val brandId: String,
        override val brandName: String,
        override val isSelected: Boolean = false,
    ) : Brand()

    data class BrandWithImage(
        override val brandId: String,
        override val brandName: String,
        val imageBrandUrl: String,
        override val isSelected: Boolean = false,
    ) : Brand()
}
