package app.ar.model

import domain.TelevisionScreenSize

/**
 * A television model that can be placed in augmented reality: its screen size, its kind and the
 * links to its scene and preview files.
 */
sealed class ModelSource {
    abstract val screenDiagonalSize: TelevisionScreenSize
    abstract val televisionType: DisplayMode
    abstract val modelLinks: ModelLinks

    /**
     * The model of a product on sale, named by its product id.
     */
    data class ProductModel(
        override val screenDiagonalSize: TelevisionScreenSize,
        override val televisionType: DisplayMode,
        override val modelLinks: ModelLinks,
        val productId: String
    ) : ModelSource()

    /**
     * A generic model of a screen size and kind, named by its slug rather than a product.
     */
    data class GenericModel(
        override val screenDiagonalSize: TelevisionScreenSize,
        override val televisionType: DisplayMode,
        override val modelLinks: ModelLinks,
        val slug: String
    ) : ModelSource()

    /**
     * The model's files: the scene (the television with its stand) and the preview (without it).
     */
    data class ModelLinks(
        val scenePath: String,
        val previewPath: String
    )
}
