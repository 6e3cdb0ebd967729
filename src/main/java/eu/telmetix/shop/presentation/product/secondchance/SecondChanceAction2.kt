/*
 * Defines the closed set of one-off effects that the second-chance product screen can raise. Each
 * is also a UiEffect, so ViewStateCollector can route it, and each navigation target carries the
 * ids, URLs or state it needs.
 */
package eu.telmetix.shop.presentation.product.secondchance

import eu.telmetix.shop.presentation.product.priberel.PribeRelBlockState
import eu.telmetix.shop.presentation.product.reviews.ReviewInfoView
import ui.UiEffect

sealed interface SecondChanceAction2 : UiEffect {
    /**
     * Retry, NavigateBack and Refresh are plain classes, so every instance is unequal to every
     * other and repeated emissions never compare as the same value.
     */
    class Retry : SecondChanceAction2
    data object ShowAddToCartError : SecondChanceAction2
    class NavigateBack : SecondChanceAction2
    data object ToCollections : SecondChanceAction2

    data class ToThumbnail(
        val screenState: PribeRelBlockState
    ) : SecondChanceAction2

    data class ToShareProduct(
        val title: String,
        val text: String,
    ) : SecondChanceAction2

    data class ToWriteReview(val productId: String) : SecondChanceAction2

    class Refresh : SecondChanceAction2
    data class ToEnergyLabelSpecifications(val linkUrl: String) : SecondChanceAction2
    data class ToEnergyLabelImage(val url: String) : SecondChanceAction2
    data class ToAllReviews(
        val productId: String,
        val reviewInfoViewState: ReviewInfoView.ViewState,
    ) : SecondChanceAction2

    data class ToVideo(val videoId: String) : SecondChanceAction2
    object Close : SecondChanceAction2
    data class ToCrossSell(val productId: String) : SecondChanceAction2
}
