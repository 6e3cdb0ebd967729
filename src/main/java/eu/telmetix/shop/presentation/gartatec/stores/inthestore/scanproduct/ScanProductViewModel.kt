/*
 * Handles the scan screen's actions: it tracks the screen on start, navigates up on back, and
 * turns a scanned URL into navigation. A detected URL is first expanded, then resolved into a
 * deeplink destination. Product, catalog search, product support hub and store check-in
 * destinations each navigate from the fragment obtained by casting navigationContext.a. Any other
 * destination is ignored. Exceptions thrown while expanding, resolving or navigating are logged
 * and not rethrown, which leaves the user on the scanner.
 */
package eu.telmetix.shop.presentation.gartatec.stores.inthestore.scanproduct

import app.analytics6.Tracker
import androidx.navigation.fragment.findNavController
import app.compose.state.BaseViewModel
import com.google.android.gms.internal.ads.x42
import app.comparison3.ComparisonStore
import deeplink.DeeplinkResolver
import eu.telmetix.shop.R
import eu.telmetix.shop.deeplinkresolver.domain.models.DeeplinkDestination
import extensions.navigateToCatalogSearch
import extensions.navigateToDestination
import extensions.navigateToProduct
import extensions.navigateToProductSupportHub
import extensions.navigateToSegmentableProduct
import app.featureflag.FeatureFlag
import app.featureflag.FeatureFlagProvider
import logging.Logger
import scan.ScanProductState
import screens.ScanProductScreen
import ui.UiAction
import domain.urlexpander.GetExpandedUrl
import app.quincy.VisitReasonFragmentArgs

class ScanProductViewModel(
    private val repository: Tracker,
    private val logger: Logger,
    private val deeplinkResolver: DeeplinkResolver,
    private val navigationContext: x42,
    private val analytics: ComparisonStore,
    private val urlExpander: GetExpandedUrl,
) : BaseViewModel<ScanProductState>(ScanProductState) {

    override suspend fun onStart() {
        repository.trackScreen(ScanProductScreen)
    }

    override suspend fun processIntent(action: UiAction) {
        // The cast throws ClassCastException for any action that is not a ScanProductAction, so
        // only this screen's actions may be sent here.
        when (val action = action as ScanProductAction) {
            ScanProductAction.OnNavigateBackClicked -> {
                (navigationContext.a as ScanProductFragment)
                    .findNavController()
                    .navigateUp()
            }
            is ScanProductAction.OnQrCodeDetected -> handleQrCodeDetected(action)
        }
    }

    suspend fun handleQrCodeDetected(action: ScanProductAction.OnQrCodeDetected) {
        try {
            // Short links are expanded before resolution, so the resolver only ever sees the
            // expanded URL.
            val expandedUrl = urlExpander.expandUrl(action.url)
            logger.info("NavigationAction start: ScanProductPresenter", emptyMap())
            when (val destination = deeplinkResolver.resolve(expandedUrl)) {
                is DeeplinkDestination.ProductDestination -> {
                    val fragment = navigationContext.a as ScanProductFragment
                    // The product and search branches call freeze before navigating; the support
                    // hub and check-in branches do not.
                    analytics.freeze()
                    val productId = destination.productId
                    val addToComparison = action.addToComparison
                    // The flag chooses between the segmentable and the classic product page. Both
                    // receive the source "QR_CODE_SCANNED" and the comparison flag that came from
                    // the fragment's navigation arguments.
                    if ((navigationContext.b as FeatureFlagProvider).isEnabled(FeatureFlag.SEGMENTABLE_PRODUCT_PAGE)) {
                        fragment.navigateToSegmentableProduct(
                            productId,
                            "QR_CODE_SCANNED",
                            addToComparison = addToComparison,
                        )
                    } else {
                        fragment.navigateToProduct(
                            productId,
                            "QR_CODE_SCANNED",
                            addToComparison = addToComparison,
                        )
                    }
                }

                is DeeplinkDestination.SearchFromQrDestination -> {
                    val fragment = navigationContext.a as ScanProductFragment
                    analytics.freeze()

                    // The slug and title come straight from the resolved destination, so the
                    // search screen opens already filtered and titled.
                    fragment.navigateToCatalogSearch(
                        slug = destination.slug,
                        initialTitle = destination.title,
                    )
                }

                is DeeplinkDestination.RenbeBexDestination -> {
                    (navigationContext.a as ScanProductFragment)
                        .navigateToProductSupportHub(productId = destination.productId)
                }

                is DeeplinkDestination.StoreCheckInDestination -> {
                    (navigationContext.a as ScanProductFragment)
                        .navigateToDestination(
                            R.id.action_qr_visitReason,
                            VisitReasonFragmentArgs(destination.storeId, false, null).toBundle(),
                        )
                }

                else -> Unit
            }
        } catch (exception: Exception) {
            // This also catches failures from the resolver and from navigation, not only from URL
            // expansion.
            logger.exception("getExpandedUrl failed in handleQrCodeDetected", exception, emptyMap())
        }
    }
}
