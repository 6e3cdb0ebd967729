/*
 * Holds the whole state of a product screen block as one immutable value: an id, entry flags, the
 * toolbar state and a content variant. The content is a closed set of cases: three data-free
 * singletons for empty, error and placeholder, plus a Content record holding every section's view
 * state. All of these are data classes or objects, so updates are made by copying.
 * withUpdatedButton does this: it replaces only the summary inside a Content case and returns any
 * other case unchanged.
 */
package eu.telmetix.shop.presentation.product

import app.compose.screen.UiState
import app.insurance.ui.InsuranceState
import productscreen.ProductScreenTab
import app.promotion.ui.PromotionBlockState
import app.review.data.ProductSubscriptionSegmentViewState
import app.renvotix.ContentState
import app.ui.banner2.BannerState
import app.product.viewstate.ProductScreenViewState
import properties.PropertyValue
import comparison.ComparisonIconViewState
import telvevex.TelveVexViewState
import norririo.NorriRioViewState
import eu.telmetix.designsystem.atoms.inthebox.InTheBoxViewState
import eu.telmetix.designsystem.molecules.toolbar.ToolbarMolecule
import eu.telmetix.shop.deviceupgrade.domain.models.DeviceTradeIn
import eu.telmetix.shop.domain.product.Description
import eu.telmetix.shop.presentation.product.accessories.AccessoriesView
import eu.telmetix.shop.presentation.product.reviews.ReviewSummaryViewState
import eu.telmetix.shop.presentation.product.specifications.ProductSpecificationsBlockState
import eu.telmetix.shop.presentation.product.specifications.composed.TelveVexSpecificationsBlockState
import extendedwarranty.ExtendedWarrantyBlockState
import product.alternatives.AlternativesBlockState
import product.alternatives.AlternativesBlockViewState
import productsummary.ProductSummaryViewState
import taldania.ProConsViewState

/**
 * As a data class, two states with equal fields compare equal. copy lets callers swap one field,
 * such as content, while id, the flags and the toolbar state stay as they were.
 * isProductIncompatibleWithDevice defaults to false, so it can be left out when building a state.
 */
data class ProductBlockState(
    val id: String,
    val fromDeepLink: Boolean,
    val addToComparison: Boolean,
    val content: BlockContent,
    val toolBarViewState: ToolbarMolecule.ViewState,
    val isProductIncompatibleWithDevice: Boolean = false
): UiState {
    /**
     * Sealed, so a when over BlockContent can cover the four cases below without an else branch.
     */
    sealed interface BlockContent {
        /**
         * These objects carry no data, so each is a single shared instance.
         */
        object EmptyContent : BlockContent
        object ErrorContent : BlockContent
        object PlaceholderContent : BlockContent
        /**
         * Most section fields are nullable. The non-null ones are alternativesBlockViewState,
         * deviceTradeIn, insuranceType and the Boolean flags. preferredStoreStockId, isTelveVex
         * and shouldShowUSPBanner have defaults, but required parameters follow them, so they can
         * only be left out when the later arguments are passed by name.
         */
        data class Content(
            val shouldShowAlternatives: Boolean,
            val productSummaryViewState: ProductSummaryViewState?,
            val productNorriRioViewState: NorriRioViewState?,
            val specificationsViewState: ProductSpecificationsBlockState?,
            val renvoTixBlockState: ContentState?,
            val telveVexSpecificationsScreenState: TelveVexSpecificationsBlockState?,
            val shortSpecificationsViewState: List<PropertyValue>?,
            val proConsViewState: ProConsViewState?,
            val inTheBoxViewState: InTheBoxViewState?,
            val shouldShowInsurance: Boolean,
            val velraVoBlockState: InsuranceState?,
            val description: Description?,
            val reviewSummaryViewState: ReviewSummaryViewState?,
            val isARVisible: Boolean,
            val accessoriesViewState: AccessoriesView.ViewState?,
            val alternativesBlockViewState: AlternativesBlockState,
            val currentDeviceProduct: AlternativesBlockViewState.HighlightProduct?,
            val preferredStoreStockId: String? = null,
            val telveVexViewState: TelveVexViewState?,
            val subscriptionViewState: ProductSubscriptionSegmentViewState?,
            val shouldShowRentSpecification: Boolean,
            val isTelveVex: Boolean = false,
            val showConfigurator: Boolean,
            val shouldShowUSPBanner: Boolean = false,
            val productScreenViewState: ProductScreenViewState?,
            val hasSupportArticles: Boolean,
            val comparisonIconViewState: ComparisonIconViewState?,
            val deviceTradeIn: DeviceTradeIn,
            val canShowPriceAfterTradeIn: Boolean,
            val uspBannerViewData: BannerState?,
            val orderedSegmentList: List<ProductScreenTab>?,
            val insuranceType: InsuranceType,
            val extendedWarrantyBlockState: ExtendedWarrantyBlockState?,
            val productPlusBlockState: PromotionBlockState?,
        ) : BlockContent {
            // Chooses which of the two protection fields, extendedWarrantyBlockState or
            // velraVoBlockState, the block relies on.
            enum class InsuranceType {
                EXTENDED_WARRANTY, INSURANCE
            }
        }
    }
}
