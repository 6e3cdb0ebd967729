/*
 * Describes the augmented-reality data of a TV product as received in JSON and turns it into
 * domain ModelAlternatives.ProductAlternatives. mapToDomain builds one ProductModel per listed
 * alternative. When the list is null, it builds a single model from the product's own size, type
 * and models instead. It then pairs that list with the matching index, texture URL and
 * generic-model flag.
 */
package eu.telmetix.shop.data.product.dto

import app.ar.model.DisplayMode
import app.ar.model.DisplayMode.AMBIENT_MODE
import app.ar.model.DisplayMode.REGULAR
import app.ar.model.DisplayMode.THE_FRAME
import app.ar.model.ModelAlternatives
import app.ar.model.ModelSource.ModelLinks
import app.ar.model.ModelSource.ProductModel
import com.squareup.moshi.JsonClass
import eu.telmetix.shop.data.augmentedreality.dto.Models
import eu.telmetix.shop.data.augmentedreality.dto.ScreenSize

@JsonClass(generateAdapter = true)
data class AugmentedReality(
    val screenDiagonalSize: ScreenSize,
    val televisionType: String?,
    val textureImageURL: String?,
    val alternatives: List<ProductAlternative>?,
    val models: Models, // used when alternatives is null
    val isGenericModel: Boolean
) {
    /**
     * Matching is exact, so any other string, including a different casing, falls back to REGULAR.
     */
    private fun getTelevisionTypeFromString(input: String): DisplayMode =
        when (input) {
            "frame" -> THE_FRAME
            "ambient-mode" -> AMBIENT_MODE
            else -> REGULAR
        }

    /**
     * productId is used only for the fallback model, since each alternative carries its own id;
     * e.g. an own size of 55 with alternatives of 50 and 55 inches gives index 1.
     */
    internal fun mapToDomain(productId: String): ModelAlternatives.ProductAlternatives {
        // Only a null list takes the fallback branch, so an empty list gives no models and an
        // index of -1.
        val productModels: List<ProductModel> =
            alternatives?.map {
                // A null television type also maps to REGULAR, and only the android links with and
                // without stand are kept.
                ProductModel(
                    it.screenDiagonalSize.mapToDomain(),
                    it.televisionType?.let(::getTelevisionTypeFromString) ?: REGULAR,
                    ModelLinks(
                        it.models.android.withStand,
                        it.models.android.withoutStand
                    ),
                    it.productId
                )
            }
                ?: listOf(
                    ProductModel(
                        screenDiagonalSize.mapToDomain(),
                        this.televisionType?.let(::getTelevisionTypeFromString)
                            ?: REGULAR,
                        ModelLinks(
                            models.android.withStand,
                            models.android.withoutStand
                        ),
                        productId
                    )
                )

        // Index of the model whose screen size matches this product's, or -1 if none does
        return ModelAlternatives.ProductAlternatives(
            productModels.indexOfFirst { it.screenDiagonalSize.inch == this.screenDiagonalSize.inch },
            textureImageURL,
            productModels,
            isGenericModel
        )
    }

    /**
     * One size variant from the alternatives array, with its own product id and models.
     */
    @JsonClass(generateAdapter = true)
    data class ProductAlternative(
        val screenDiagonalSize: ScreenSize,
        val televisionType: String?,
        val productId: String,
        val models: Models
    )
}
