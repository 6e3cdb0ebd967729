/*
 * Turns either a product id or no id into AR input for the camera flow. loadProduct fetches the
 * product and reads its augmented-reality details, while loadGenericProduct uses the ModelLoader
 * result. Both map each alternative to a television alternative with screen size in inches and
 * centimetres, its type and both model URLs, then send one ToCameraPermissionFragment command.
 * When no data is available, ErrorReducer is applied to the state instead. The work runs in
 * viewModelScope, so it stops when the view model is cleared.
 */
package eu.telmetix.shop.augmentedreality.loading

import androidx.lifecycle.viewModelScope
import arloading.ErrorReducer
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import eu.telmetix.shop.augmentedreality.ARInput
import eu.telmetix.shop.augmentedreality.TelevisionAlternative
import eu.telmetix.shop.common.Resource
import kotlinx.coroutines.launch
import logging.Logger
import app.ar.model.ModelLoader
import product.ProductUseCase
import app.screensize.ScreenSizeViewState
import television.ModelUrls
import television.TelevisionTypes
import app.common2.BaseViewModel

/**
 * The initial state keeps the assisted productId, which the fragment reads back to choose which
 * load to run.
 */
class ArLoadingViewModel @AssistedInject constructor(
    @Assisted productId: String?,
    val logger: Logger,
    val getAllTelevisionSizes: ModelLoader,
    val getProduct: ProductUseCase
) : BaseViewModel<ArLoadingViewState, ArLoadingCommand>(ArLoadingViewState(productId = productId)) {

    fun loadGenericProduct() {
        viewModelScope.launch {
            val result = getAllTelevisionSizes()
            // Any resource other than Success is treated as missing data and ends in the error
            // branch.
            val arData = if (result is Resource.Success) result.data else null
            if (arData != null) {
                sendEvent(
                    ArLoadingCommand.ToCameraPermissionFragment(
                        ARInput.GenericInput(
                            selectedAlternativeIndex = arData.selectedIndex,
                            alternatives = arData.alternatives.map {
                                // GenericInput gets no modelShapeUrl or
                                // lowQualityDeviceAlternative here, unlike the product path.
                                TelevisionAlternative.GenericTelevisionAlternative(
                                    diagonalSize = ScreenSizeViewState(it.screenDiagonalSize.inch, it.screenDiagonalSize.cm),
                                    type = TelevisionTypes.from(it.type),
                                    models = ModelUrls(it.model.withStandUrl, it.model.withoutStandUrl),
                                    slug = it.slug
                                )
                            }
                        )
                    )
                )
            } else {
                reduceState(ErrorReducer())
            }
        }
    }

    fun loadProduct(productId: String) {
        viewModelScope.launch {
            // Any thrown error is logged with the id and becomes null. A failed call, a product
            // without details, or details without AR data therefore all reach the error branch.
            val product = try {
                getProduct(productId)
            } catch (e: Throwable) {
                logger.error("getProduct on augmented reality use case error for: $productId", e)
                null
            }
            val arData = product?.details?.augmentedReality
            if (arData != null) {
                // The product's isGenericModel flag is passed on as lowQualityDeviceAlternative.
                sendEvent(
                    ArLoadingCommand.ToCameraPermissionFragment(
                        ARInput.ProductInput(
                            modelShapeUrl = arData.modelShapeUrl,
                            selectedAlternativeIndex = arData.selectedIndex,
                            alternatives = arData.alternatives.map {
                                TelevisionAlternative.ProductTelevisionAlternative(
                                    diagonalSize = ScreenSizeViewState(it.screenDiagonalSize.inch, it.screenDiagonalSize.cm),
                                    type = TelevisionTypes.from(it.type),
                                    models = ModelUrls(it.model.withStandUrl, it.model.withoutStandUrl),
                                    slug = it.slug
                                )
                            },
                            lowQualityDeviceAlternative = arData.isGenericModel
                        )
                    )
                )
            } else {
                reduceState(ErrorReducer())
            }
        }
    }

    /**
     * Lets Dagger build the view model with the productId known only at runtime while injecting
     * the other dependencies.
     */
    @AssistedFactory
    interface Factory {
        fun create(productId: String?): ArLoadingViewModel
    }
}
