package app.ar.model

import app.errors.DataErrorHandler
import app.screensize.ScreenSizeViewState
import eu.telmetix.shop.common.Resource
import product.repository.ProductService

/**
 * The generic television models of every screen size, from the product service; a failed call
 * is logged and answered as its error.
 */
class TelevisionSizesLoader(
    private val service: ProductService,
    private val errorHandler: DataErrorHandler,
) : ModelLoader {
    override suspend fun invoke(): Resource<ArModels> = try {
        Resource.Success(service.getAugmentedRealityTelevisionSizes().mapToDomain().toArModels())
    } catch (e: Throwable) {
        errorHandler.handleError("TelevisionSizesLoader", "getAugmentedRealityTelevisionSizes", e, emptyMap())
    }
}

/**
 * The models as the AR loading screen reads them: a product's model named by its product id, a
 * generic one by its slug; the screen texture and the generic flag are a product's.
 */
fun ModelAlternatives.toArModels() = ArModels(
    selectedIndex = indexSelectedAlternative,
    alternatives = alternatives.map { model ->
        ArModels.Alternative(
            ScreenSizeViewState(model.screenDiagonalSize.inch, model.screenDiagonalSize.cm),
            model.televisionType.value,
            ArModels.Files(model.modelLinks.scenePath, model.modelLinks.previewPath),
            when (model) {
                is ModelSource.ProductModel -> model.productId
                is ModelSource.GenericModel -> model.slug
            },
        )
    },
    modelShapeUrl = (this as? ModelAlternatives.ProductAlternatives)?.screenTextureUrl,
    isGenericModel = (this as? ModelAlternatives.ProductAlternatives)?.isGenericModel ?: false,
)
