/*
 * Fragment for the my-credits feature that connects a MyCreditsViewModel, built by an injected
 * factory, to the BaseFragment event, state and effect loop. The injected fields must be set
 * before viewModel is first read. The adapter and renderer are created lazily from this fragment.
 */
package eu.telmetix.shop.presentation.gartatec.mycredits.ui

import di.ViewModelFactory
import tracking.Tracker
import core.Router
import core.ResourceProvider
import images.ImageLoader
import formatting.PriceFormatter
import mvi.BaseFragment
import mvi.BaseViewModel
import mycredits.MyCreditsEffect
import mycredits.MyCreditsEvent
import mycredits.MyCreditsState
import mycredits.MyCreditsViewModel
import androidx.fragment.app.viewModels
import javax.inject.Inject

class MyCreditsFragment : BaseFragment<MyCreditsEvent, MyCreditsState, MyCreditsEffect>() {
    @Inject
    lateinit var viewModelFactory: ViewModelFactory<MyCreditsViewModel>

    @Inject
    lateinit var tracker: Tracker

    @Inject
    lateinit var router: Router

    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var resourceProvider: ResourceProvider

    @Inject
    lateinit var priceFormatter: PriceFormatter

    /**
     * This holds a Lazy, not the adapter itself, so readers call adapter.value; the adapter is
     * built once, on first access, with this fragment.
     */
    val adapter = lazy { MyCreditsAdapter(this) }

    override val renderer = lazy { MyCreditsRenderer(this) }

    override val viewModel: BaseViewModel<MyCreditsEvent, MyCreditsState, MyCreditsEffect>
        get() {
            // Resolved through a new provider on each access; the view model store keeps the instance
            val myCreditsViewModel: MyCreditsViewModel by viewModels { viewModelFactory }
            return myCreditsViewModel
        }
}
