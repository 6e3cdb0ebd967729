/*
 * Defines the closed set of user actions the product screen reports as UiAction values. A caller
 * builds one subtype and hands it to whatever consumes UiAction, which can match on the type with
 * an exhaustive when, so adding a subtype forces every such when to handle it. Most events carry
 * only the ids, flags or view states a handler needs, and the nested sealed classes let a handler
 * treat accessory links and navigation as groups.
 */
package eu.telmetix.shop.presentation.product

import app.collapsible.text.GarvoDexItem
import eu.telmetix.designsystem.atoms.button.ButtonType
import eu.telmetix.shop.presentation.product.accessorycompatibility.AccessoryCompatibilityView
import eu.telmetix.shop.presentation.product.priberel.PribeRelBlockState
import eu.telmetix.shop.presentation.product.reviews.ReviewInfoView
import ui.UiAction
import productsummary.BreadcrumbsViewState

sealed interface ProductEvent : UiAction {
    data class NavigateBack(val breadcrumbsViewState: BreadcrumbsViewState?) : ProductEvent
    data class EnergyLabelClicked(val imageUrl: String?) : ProductEvent
    data class CheckPostalCode(val postalCode: String) : ProductEvent
    data class EnergySpecificationClicked(val absoluteUrl: String) : ProductEvent
    /**
     * Carries an index beside the id, so as data classes two clicks on the same product with
     * different index values compare unequal.
     */
    data class OnAlternativeProductClicked(
        val alternativeProductId: String,
        val index: Int
    ) : ProductEvent

    data class GoToPreferredStoreInfo(val storeId: String) : ProductEvent
    data class OnOverarchingCollectionClicked(val productId: String) : ProductEvent

    /**
     * Matching AccessoryLinkEvent once covers every accessory link subtype; its one subtype passes
     * the compatibility view's own intent through unchanged as delegatedIntent.
     */
    sealed class AccessoryLinkEvent : ProductEvent {
        data class CompatibleAccessoryLinkClicked(val delegatedIntent: AccessoryCompatibilityView.AccessoryCompatibilityIntent) :
            AccessoryLinkEvent()
    }

    data class SecondChanceLinkClicked(val productId: String, val secondChanceProductId: String) :
        ProductEvent

    data class GoToMultiDiscriminantSelector(val productId: String) : ProductEvent

    data class NavigateToAllReviews(
        val productId: String,
        val source: ProductViewModel.ReviewsSource,
        val reviewInfoViewState: ReviewInfoView.ViewState?
    ) : ProductEvent

    data class OnFaqClicked(
        val garvoDexItemData: GarvoDexItem,
        val isExpanded: Boolean
    ) : ProductEvent

    data class StockNotificationDialogCanceled(val productId: String) : ProductEvent
    data class SubscribeToStockNotificationEmail(
        val productId: String,
        val emailAddress: String
    ) : ProductEvent

    data class ShareProduct(val productId: String) : ProductEvent
    data class OnMultiDiscriminantSelectorShown(val productId: String) : ProductEvent

    /**
     * As a data object it has equality by type and a stable hashCode, and its toString returns the
     * fixed name used in logs.
     */
    data object OnExplanationLinkClicked : ProductEvent {
        override fun toString(): String {
            return "OnExplanationLinkClicked"
        }
    }

    data object OnDeviceUpgradeCheckboxClicked : ProductEvent {
        override fun toString(): String {
            return "OnDeviceUpgradeCheckboxClicked"
        }
    }

    data object OnCompareToMyDeviceClicked : ProductEvent {
        override fun toString(): String {
            return "OnCompareToMyDeviceClicked"
        }
    }

    data object OnBackFromDeviceUpgrade : ProductEvent {
        override fun toString(): String {
            return "OnBackFromDeviceUpgrade"
        }
    }

    data object OnBackFromProductPlusDetails : ProductEvent {
        override fun toString(): String {
            return "OnBackFromProductPlusDetails"
        }
    }

    /**
     * Nested sealed class, so a handler can branch on NavigationEvent before looking at the
     * PribeRelBlockState or video id its subtypes carry.
     */
    sealed class NavigationEvent : ProductEvent {
        data class NavigateToFullScreen(val screenState: PribeRelBlockState) : NavigationEvent()

        data class NavigateToShow(val videoId: String) : NavigationEvent()
    }

    data class ButtonClicked(val buttonType: ButtonType, val productId: String) : ProductEvent

    /**
     * Plain objects rather than data objects: each is a single instance compared by identity, and
     * toString prints the class name with a hash.
     */
    object ShowEvent : ProductEvent
    object RefreshEvent : ProductEvent
    object ClosedEvent : ProductEvent
    object RetryEvent : ProductEvent
    object ResetEvent : ProductEvent
    object ReloadEvent : ProductEvent
    /**
     * A class, not an object: each DismissEvent() is a new instance and, with no equals override,
     * two instances never compare equal.
     */
    class DismissEvent : ProductEvent
    data object ViewComparisonLinkClicked : ProductEvent {
        override fun toString(): String {
            return "ViewComparisonLinkClicked"
        }
    }

    data object OnBackFromARSession : ProductEvent {
        override fun toString(): String {
            return "OnBackFromARSession"
        }
    }

    object PauseEvent : ProductEvent
}
