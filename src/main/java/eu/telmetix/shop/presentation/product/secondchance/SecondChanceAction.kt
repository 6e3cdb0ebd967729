/*
 * Defines the closed set of user-interface actions for the second chance product view, passed on
 * through the mvi UiAction contract. Because the interface is sealed, a when over these actions
 * can be checked for exhaustiveness. Gallery and energy-label clicks sit under their own sealed
 * parents, so a handler can match either group as a whole.
 */
package eu.telmetix.shop.presentation.product.secondchance

import eu.telmetix.designsystem.atoms.button.ButtonType
import eu.telmetix.shop.presentation.product.priberel.PribeRelBlockState
import eu.telmetix.shop.presentation.product.reviews.ReviewInfoView
import mvi.UiAction

internal sealed interface SecondChanceAction : UiAction {

    sealed class GalleryClickAction : SecondChanceAction {
        data class OnThumbnailClicked(val screenState: PribeRelBlockState) : GalleryClickAction()

        data class OnVideoClicked(val videoId: String) : GalleryClickAction()
    }

    sealed class EnergyLabelClickAction : SecondChanceAction {
        /**
         * imageUrl is nullable, so a handler must cope with a click that carries no image.
         */
        data class EnergyLabelClicked(val imageUrl: String?) : EnergyLabelClickAction()

        data class EnergyLabelSpecificationLinkClicked(val linkUrl: String) : EnergyLabelClickAction()
    }

    object DismissSheetAction : SecondChanceAction

    data object NavigateBack : SecondChanceAction

    object DismissedAction : SecondChanceAction

    data class ShareProduct(val productId: String) : SecondChanceAction

    /**
     * reviewInfoViewState may be null when no review summary state is passed along.
     */
    data class NavigateToAllReviews(
        val productId: String,
        val source: SecondChanceReviews.ReviewSource,
        val reviewInfoViewState: ReviewInfoView.ViewState?
    ) : SecondChanceAction

    data class AddToCartButtonClicked(
        val buttonType: ButtonType,
        val productId: String
    ) : SecondChanceAction
}
