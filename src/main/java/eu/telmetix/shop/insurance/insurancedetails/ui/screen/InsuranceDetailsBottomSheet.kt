/*
 * Hosts an insurance details bottom sheet: getViewModel passes the product id, the decoded quote
 * id and the product type from the navigation arguments to the injected LabelFactory, and
 * viewModelLazy wraps this fragment in an InsuranceContent. The factory must be injected before
 * getViewModel is called.
 */
package eu.telmetix.shop.insurance.insurancedetails.ui.screen

import androidx.navigation.fragment.navArgs
import app.compose.screen.BaseViewModel
import app.compose.screen.ComposeBottomSheetDialogFragment
import app.insurance4.InsuranceContentState
import app.insurance4.InsuranceLinkEvent
import app.insurance4.InsuranceNavigation
import insurancenav.InsuranceContent
import insurance.details.nav.InsuranceDetailsBottomSheetArgs
import label.LabelFactory
import app.search.bridge.SearchRepositoryProvider
import java.net.URLDecoder
import javax.inject.Inject

class InsuranceDetailsBottomSheet : ComposeBottomSheetDialogFragment<InsuranceContentState, InsuranceLinkEvent, InsuranceNavigation>() {

    //ARGS
    private val args by navArgs<InsuranceDetailsBottomSheetArgs>()

    //ViewModel
    @Inject
    lateinit var viewModelFactory: LabelFactory

    @Inject
    lateinit var analyticsTracker: SearchRepositoryProvider

    override fun getViewModel(): BaseViewModel<InsuranceContentState, InsuranceLinkEvent, InsuranceNavigation> {
        return viewModelFactory.create(
            productId = args.productId,
            insuranceQuoteId = URLDecoder.decode(args.insuranceQuoteId, "UTF-8"),
            productType = args.productType
        )
    }

    override val viewModelLazy = lazy {
        InsuranceContent(this)
    }
}
