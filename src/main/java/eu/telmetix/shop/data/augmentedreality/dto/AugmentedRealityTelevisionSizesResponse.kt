/*
 * Holds the parsed television sizes and default size, and flattens them into generic AR model
 * alternatives with the default preselected. Each entry in a size's types becomes one
 * GenericModel, in list order, using the Android model paths and the size's slug when the type has
 * none.
 */
package eu.telmetix.shop.data.augmentedreality.dto

import com.squareup.moshi.JsonClass
import app.ar.model.DisplayMode
import app.ar.model.ModelAlternatives.GenericAlternatives
import app.ar.model.ModelSource.GenericModel
import app.ar.model.ModelSource.ModelLinks

@JsonClass(generateAdapter = true)
data class AugmentedRealityTelevisionSizesResponse(
    val augmentedRealityTelevisionSizes: List<Size>,
    val defaultSelectedSize: ScreenSize
) {

    @JsonClass(generateAdapter = true)
    data class Size(
        val screenDiagonalSize: ScreenSize,
        val slug: String,
        val types: List<Type>?,
    )

    /**
     * Only the exact strings "frame" and "ambient-mode" choose special modes; any other value
     * becomes REGULAR.
     */
    private fun getTelevisionTypeFromString(input: String) =
        when (input) {
            "frame" -> DisplayMode.THE_FRAME
            "ambient-mode" -> DisplayMode.AMBIENT_MODE
            else -> DisplayMode.REGULAR
        }

    fun mapToDomain() =
        augmentedRealityTelevisionSizes
            .flatMap {
                // A size whose types is null adds no models.
                it.types
                    ?.map { typeResponse ->
                        GenericModel(
                            screenDiagonalSize = it.screenDiagonalSize.mapToDomain(),
                            televisionType = getTelevisionTypeFromString(typeResponse.type),
                            modelLinks = ModelLinks(
                                scenePath = typeResponse.models.android.withStand,
                                previewPath = typeResponse.models.android.withoutStand,
                            ),
                            slug = typeResponse.slug ?: it.slug
                        )
                    }
                    .orEmpty()
            }.let {
                // Only inches are compared, so the first model of the first matching size is
                // chosen, or -1 if none matches; sizes 55 and 65 with two types each and default
                // 65 give index 2.
                GenericAlternatives(
                    indexSelectedAlternative = it.indexOfFirst { alternative ->
                        alternative.screenDiagonalSize.inch == defaultSelectedSize.inch
                    },
                    alternatives = it
                )
            }
}
