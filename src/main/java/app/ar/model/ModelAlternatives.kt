package app.ar.model

/**
 * The models a user can switch between in augmented reality, with the one to show first
 * (-1 when none matches).
 */
sealed class ModelAlternatives {
    abstract val indexSelectedAlternative: Int
    abstract val alternatives: List<ModelSource>

    /**
     * The models of a product and its alternatives; screenTextureUrl is the image shown on the
     * screen and isGenericModel tells that the product's own model is a generic one.
     */
    data class ProductAlternatives(
        override val indexSelectedAlternative: Int,
        val screenTextureUrl: String?,
        override val alternatives: List<ModelSource.ProductModel>,
        val isGenericModel: Boolean
    ) : ModelAlternatives()

    /**
     * Generic models of every screen size and kind.
     */
    data class GenericAlternatives(
        override val indexSelectedAlternative: Int,
        override val alternatives: List<ModelSource.GenericModel>
    ) : ModelAlternatives()
}
