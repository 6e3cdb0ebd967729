/*
 * Bottom sheet that hosts the product-plus modal and hands its base fragment a view model built by
 * an injected factory for the main product id from the navigation args.
 */
package eu.telmetix.shop.productplus.details.ui.screen

import androidx.navigation.fragment.navArgs
import app.compose.screen.BaseViewModel
import app.compose.screen.ComposeBottomSheetDialogFragment
import javax.inject.Inject
import app.productdetails.ConsentEvent
import app.productdetails.ProductPlusModalState
import app.productdetails.PromotionEvent
import productplus.args.ProductPlusDetailsBottomSheetArgs
import viewmodelfactory.ProductPlusDetailsViewModelFactory

class ProductPlusDetailsBottomSheet :
    ComposeBottomSheetDialogFragment<ProductPlusModalState, ConsentEvent, PromotionEvent>() {
    @Inject
    lateinit var viewModelFactory: ProductPlusDetailsViewModelFactory

    /**
     * Created once on first access, which needs viewModelFactory injected and the fragment
     * arguments present, or it throws.
     */
    val viewModel by lazy {
        createViewModel()
    }

    private val navArgs by navArgs<ProductPlusDetailsBottomSheetArgs>()

    /**
     * Delegates to viewModel so the base class and this fragment share one instance.
     */
    override val viewModelLazy: Lazy<BaseViewModel<ProductPlusModalState, ConsentEvent, PromotionEvent>> = lazy {
        viewModel
    }

    override fun createViewModel(): BaseViewModel<ProductPlusModalState, ConsentEvent, PromotionEvent> =
        viewModelFactory.create(navArgs.mainProductId)
}
