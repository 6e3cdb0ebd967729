/*
 * Lists the one-shot effects a product screen can emit through the UiEffect contract: screen
 * navigation, refresh and reload requests, showing the add-to-cart error and add-to-cart outcomes.
 * Being sealed, ProductEffect lets a when over it be exhaustive, so adding a member forces every
 * exhaustive when to handle it. Effects without data are singletons, while those carrying data are
 * data classes compared by value.
 */
package eu.telmetix.shop.presentation.product

import eu.telmetix.shop.deviceupgrade.domain.models.DeviceTradeIn
import eu.telmetix.shop.presentation.product.priberel.PribeRelBlockState
import eu.telmetix.shop.presentation.product.reviews.ReviewInfoView
import eu.telmetix.shop.presentation.product.specifications.composed.TelveVexSpecificationsBlockState
import feedback.FeedbackRatingCategory
import mvi.UiEffect

sealed interface ProductEffect : UiEffect {

    object Idle : ProductEffect

    /**
     * Refresh and Reload are plain classes rather than objects, so two instances never compare
     * equal and each emission stays distinct.
     */
    class Refresh : ProductEffect

    class Reload : ProductEffect

    object ToOverview : ProductEffect

    object ToSpecifications : ProductEffect

    object Back : ProductEffect

    /**
     * A data object gets a generated toString that prints its name, unlike plain objects such as
     * Back.
     */
    data object ShowAddToCartError : ProductEffect

    /**
     * Nested sealed interface, so a handler can match AddToCartResult once and then branch on
     * Success or Failure.
     */
    sealed interface AddToCartResult : ProductEffect {
        data object Success : AddToCartResult
        data object Failure : AddToCartResult
    }

    data class ToWriteReview(
        val productId: String,
    ) : ProductEffect

    object Dismiss : ProductEffect

    object ToHome : ProductEffect

    /**
     * preferredStoreId may be null, unlike the other identifiers in this file.
     */
    data class ToStoreStock(
        val productId: String,
        val preferredStoreId: String?,
    ) : ProductEffect

    data object ToWishList : ProductEffect

    /**
     * Carries the gallery block state itself instead of an id, so the target screen receives the
     * state as it stood when the effect was built.
     */
    data class ToFullScreenGallery(
        val screenState: PribeRelBlockState,
    ) : ProductEffect

    data class ToAllComposedSpecifications(
        val screenState: TelveVexSpecificationsBlockState,
    ) : ProductEffect

    data class ToAllReviews(
        val productId: String,
        val reviewInfoViewState: ReviewInfoView.ViewState,
    ) : ProductEffect

    data class ToProduct(
        val productId: String,
        val source: String,
    ) : ProductEffect

    data class ToCrossSell(
        val productId: String,
    ) : ProductEffect

    data class ToShareProduct(
        val title: String,
        val text: String,
    ) : ProductEffect

    data class ToPreferredStoreInfo(
        val storeId: String,
    ) : ProductEffect

    data class ToDeviceUpgrade(
        val deviceTradeIn: DeviceTradeIn,
    ) : ProductEffect

    /**
     * Carries both the instruction lines and the trade-in, so the instructions screen also gets
     * the device context.
     */
    data class ToDeviceUpgradeInstructions(
        val instructions: List<String>,
        val deviceTradeIn: DeviceTradeIn,
    ) : ProductEffect

    data class ToVideo(
        val videoLink: String,
    ) : ProductEffect

    data class ToCompatibleAccessories(
        val modelProductId: String,
        val productSlug: String,
    ) : ProductEffect

    data class ToEnergySpecificationUrl(
        val absoluteUrl: String,
    ) : ProductEffect

    data class ToEnergyLabelImage(
        val imageUrl: String,
    ) : ProductEffect

    data class ToFeedbackRatingBottomSheet(
        val feedbackRatingCategory: FeedbackRatingCategory,
    ) : ProductEffect

    data class ToSecondChanceProduct(
        val secondChanceProductId: String,
    ) : ProductEffect

    data class ToCatalogSearch(
        val title: String,
        val basePath: String,
    ) : ProductEffect
}
