/*
 * Shows a bottom sheet with Compose content built from this fragment. Its view model comes from
 * the injected viewModelFactory, keyed by the productId in the navigation arguments.
 */
package eu.telmetix.shop.secondchance.collections.ui.screen.bottomsheet

import androidx.navigation.fragment.navArgs
import app.compose.screen.BaseViewModel
import app.compose.screen.ComposeBottomSheetDialogFragment
import app.injection.ActivityNavigationProvider
import app.productlookup.ProductInfoProvider
import app.secondchance4.CollectionEvent
import app.secondchance4.CollectionNavigation
import app.secondchance4.ProductLoadState
import javax.inject.Inject
import navargs.ProductArgs

class SecondChanceCollectionBottomSheetDialogFragment :
    ComposeBottomSheetDialogFragment<ProductLoadState, CollectionEvent, CollectionNavigation>() {
    @Inject
    lateinit var viewModelFactory: ProductInfoProvider

    @Inject
    lateinit var dateFormatter: ActivityNavigationProvider

    private val navArgs: ProductArgs by navArgs()

    private val content = lazy { SecondChanceCollectionContent(this) }

    /**
     * Injection must have run before this is called, since viewModelFactory is lateinit; navArgs
     * reads the fragment's arguments.
     */
    override fun getViewModel(): BaseViewModel<ProductLoadState, CollectionEvent, CollectionNavigation> =
        viewModelFactory.getProduct(navArgs.productId)

    /**
     * Hands back the Lazy itself, so the content object is created only on first access to its
     * value.
     */
    override fun createContent() = content
}
