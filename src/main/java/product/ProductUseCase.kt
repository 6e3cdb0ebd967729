package product

import app.ar.model.ArModels

/**
 * Loads a product for the AR loading screen, which reads its augmented-reality models.
 */
fun interface ProductUseCase {
    suspend operator fun invoke(productId: String): Product

    /** The product as the AR loading screen reads it. */
    data class Product(val details: Details?)

    /** Its details: the augmented-reality models, null for a product without them. */
    data class Details(val augmentedReality: ArModels?)
}
