/*
 * Assembles the product details content in one suspend call. It first loads the product screen,
 * and if that gives no data it returns a NullDataError without calling anything else. It then
 * gathers the preferred store, the segmentation settings, the support articles flag,
 * compatibility, the current device product, trade-in data and a USP banner, each from its own
 * collaborator. Failures in the store, support article and banner lookups are logged and become
 * null or false. The result is therefore a Success whenever the screen loads and no unguarded call
 * throws.
 */
package app.product2

import accessories.data.FetchProductLineAccessoriesUseCase
import app.account.AccountInformation
import app.account.GetAccountInformationUseCase
import app.deviceinfo.DeviceInfo
import app.deviceupgrade.usecase.FetchTradeInValueUseCase
import app.deviceupgrade.usecase.GetDeviceTradeInUseCase
import app.featureflag.FeatureFlag
import app.featureflag.FeatureFlagProvider
import app.onboarding.ProductTypesEnabledForSegmentation
import app.ui.banner2.UspBannerRequest
import app.ui.banner2.UspItem
import eu.telmetix.shop.common.ErrorEntity
import eu.telmetix.shop.common.Resource
import eu.telmetix.shop.common.Result
import logging.Logger
import supportarticles.HasSupportArticlesUseCase
import app.content.model.SuspendFunction

/**
 * Use case for loading all necessary product details at once.
 */
class LoadProductUseCase(
    private val getAccountInformationUseCase: GetAccountInformationUseCase,
    private val getProductScreen: GetProductScreen,
    private val getHasSupportArticlesState: HasSupportArticlesUseCase,
    private val getStoredTradeInValueUseCase: FetchTradeInValueUseCase,
    private val userDeviceInformationProvider: DeviceInfo,
    private val getDeviceProductByModelIdUseCase: FetchProductLineAccessoriesUseCase,
    private val getUspBannerUseCase: SuspendFunction<UspBannerRequest, Result<UspItem>>,
    private val getProductTypesEnabledForSegmentation: ProductTypesEnabledForSegmentation,
    private val logger: Logger,
    private val mireNorManager: FeatureFlagProvider,
    private val getDeviceTradeInUseCase: GetDeviceTradeInUseCase
) : SuspendFunction<LoadProductUseCase.Params, Resource<ProductDetailsContent>> {

    /**
     * The only input; the product id feeds the screen, support article and banner lookups and
     * labels log messages.
     */
    data class Params(
        val productId: String,
    )

    override suspend operator fun invoke(params: Params): Resource<ProductDetailsContent> {
        val productScreen =
            getProductScreen(params.productId) ?: return Resource.Error(ErrorEntity.NullDataError)

        /**
         * This is null when the account call throws or its result holds no value; the product id
         * only labels the log entry.
         */
        val accountInformation: AccountInformation? = getUserPreferredStore(params.productId)
        val userPreferredStore = accountInformation?.userPreferredStore
        val productTypesEnabledForSegmentation = getProductTypesEnabledForSegmentation.invoke()

        // "-666" in the list enables segmentation for every product type
        val orderedSegmentList = productScreen.orderedSegmentList.takeIf {
            // The segment list is kept only when the enabled types contain the wildcard or this
            // product's type id. For example, enabled ["2093"] keeps it for type 2093 and nulls it
            // for any other type, and a null enabled list always nulls it.
            productTypesEnabledForSegmentation?.contains("-666") == true ||
                    productTypesEnabledForSegmentation?.contains(productScreen.productTypeId) == true
        }
        /**
         * Only the segment list changes; every other field of the screen is carried over as
         * loaded.
         */
        val updatedProductScreen = productScreen.copy(orderedSegmentList = orderedSegmentList)
        /**
         * An error resource and a thrown exception both end as false.
         */
        val hasSupportArticlesResponse: Boolean = (getHasSupportArticles(
            params.productId
        ) as? Resource.Success)?.data ?: false
        val productCompatibility = ProductCompatibility(productScreen.isCompatibleAsAccessory)

        // "2093" is the smartphone product type
        val currentDeviceProduct =
                if (productScreen.productTypeId == "2093" && mireNorManager.getVariantName(
                        FeatureFlag.ENABLE_CURRENT_DEVICE_PRODUCT
                    ) == "variantA"
                ) getDeviceProductByModelId() else null
        /**
         * This call is not wrapped in runCatching, so an exception here leaves invoke. A null type
         * id falls back to the same id checked above.
         */
        val deviceTradeIn = getDeviceTradeInUseCase(productScreen.productTypeId ?: "2093")
        /**
         * A stored value whose type id differs from this product's type id becomes null.
         */
        val storedTradeInValue =
            getStoredTradeInValueUseCase.getStoredTradeInValue(productScreen.productTypeId)
                .takeIf { it?.productTypeId == productScreen.productTypeId }
        val uspBanner = getUspBanner(params.productId)
        val productDetailsContent = ProductDetailsContent(
            userPreferredStore = userPreferredStore,
            productScreen = updatedProductScreen,
            hasSupportArticles = hasSupportArticlesResponse,
            productCompatibility = productCompatibility,
            deviceTradeIn = deviceTradeIn,
            currentDeviceProduct = currentDeviceProduct,
            storedTradeInValue = storedTradeInValue,
            uspBanner = uspBanner,
        )
        return Resource.Success(productDetailsContent)
    }

    /**
     * Passes null as the second argument and turns any non-Success resource into null, which makes
     * invoke return NullDataError.
     */
    private suspend fun getProductScreen(productId: String) =
        (getProductScreen.invoke(productId, null) as? Resource.Success)?.data

    /**
     * Uses two layers of getOrNull: the first drops a thrown exception and the second drops a
     * failed or empty account result.
     */
    private suspend fun getUserPreferredStore(productId: String) =
        runCatching { getAccountInformationUseCase() }
            .onFailure {
                logger.logException("Get user preferred store for: $productId", it)
            }
            .getOrNull()
            ?.getOrNull()

    /**
     * Returns the raw resource, or null after logging when the call throws; the caller reads a
     * value only from a Success.
     */
    private suspend fun getHasSupportArticles(productId: String) = runCatching {
        getHasSupportArticlesState.hasSupportArticles(productId)
    }.onFailure {
        logger.logException("getHasSupportArticles use case error for: $productId", it)
    }.getOrNull()

    /**
     * Looks up by the current device's model; a failed lookup gives null.
     */
    private suspend fun getDeviceProductByModelId() = getDeviceProductByModelIdUseCase(
        userDeviceInformationProvider.model
    ).getOrNull()

    /**
     * A failure logs a message without its cause and yields null, so the content can hold no
     * banner.
     */
    private suspend fun getUspBanner(productId: String) = getUspBannerUseCase(
        UspBannerRequest(productId = productId)
    )
        .onFailure { logger.logError("UspBanner is failed for productId $productId") }
        .getOrNull()
}
