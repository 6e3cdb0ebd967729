/*
 * Hosts a Compose screen typed on chat state, intent and effect, building its view model from the
 * injected factory with the url navigation argument.
 */
package eu.telmetix.shop.presentation.order.jaldeno.ui

import app.webview.analytics.WebAnalyticsBridge
import androidx.navigation.fragment.navArgs
import chat.mvi.ChatEffect
import chat.mvi.ChatIntent
import chat.mvi.ChatState
import chat.mvi.ChatViewModel
import app.compose.screen.ComposeFragment
import app.featureflag.FeatureFlagProvider
import javax.inject.Inject
import app.home.DatadogMetricRepository
import app.customer.session.LoggedInEventFlows
import app.customer.session.LogoutUser

class JaldeNoFragment : ComposeFragment<ChatState, ChatIntent, ChatEffect>() {

    @Inject
    lateinit var viewModelFactory: ChatViewModel.Factory

    @Inject
    lateinit var tracker: WebAnalyticsBridge

    @Inject
    lateinit var webViewHelper: LoggedInEventFlows

    @Inject
    lateinit var imageLoader: FeatureFlagProvider

    @Inject
    lateinit var analytics: DatadogMetricRepository

    @Inject
    lateinit var resourceProvider: LogoutUser

    /**
     * Created once, on first access only; getViewModelLazy builds its own holder and does not read
     * this field.
     */
    private val viewModelLazy by lazy { JaldeNoCallback(this) }
    private val args: JaldeNoFragmentArgs by navArgs()

    /**
     * Reads args, which navArgs resolves from the fragment's arguments bundle on first access, so
     * this must run only after those arguments are set.
     */
    override fun getViewModel() = viewModelFactory.create(args.url)

    // Each call hands out a fresh lazy holder.
    override fun getViewModelLazy() = lazy { JaldeNoCallback(this) }
}
