/*
 * Hosts a bottom sheet whose view model is picked at runtime: getViewModel passes the navigation
 * argument productType to the injected ReviewLabelResolver, and viewModelLazy builds an
 * AltavanProviderAction from this fragment. Both injected fields are lateinit, so injection must
 * finish before getViewModel runs or the access throws.
 */
package eu.telmetix.shop.insurance.altavan.ui.screen

import analytics.AnalyticsTracker
import androidx.navigation.fragment.navArgs
import app.compose.screen.BaseViewModel
import app.compose.screen.ComposeBottomSheetDialogFragment
import app.dialer.DialerEvent
import app.dialer.NavigationEvent
import app.dialer.AltavanScreenState
import app.altavan.AltavanBottomSheetArgs
import app.altavan.AltavanProviderAction
import reviews.resolver.ReviewLabelResolver
import javax.inject.Inject

class AltavanBottomSheet : ComposeBottomSheetDialogFragment<AltavanScreenState, DialerEvent, NavigationEvent>() {
    //ARGS
    private val args by navArgs<AltavanBottomSheetArgs>()

    //ViewModel
    @Inject
    lateinit var viewModelFactory: ReviewLabelResolver

    @Inject
    lateinit var analyticsTracker: AnalyticsTracker

    override fun getViewModel(): BaseViewModel<AltavanScreenState, DialerEvent, NavigationEvent> {
        return viewModelFactory.resolve(args.productType)
    }

    override val viewModelLazy = lazy {
        AltavanProviderAction(this)
    }
}
