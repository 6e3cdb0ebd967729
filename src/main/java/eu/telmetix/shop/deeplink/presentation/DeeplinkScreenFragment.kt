package eu.telmetix.shop.deeplink.presentation

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.navOptions
import app.common2.ViewModelFactory
import app.deeplink.di.DeeplinkFragmentArgs
import app.deeplinkmodel.DeeplinkResult
import app.featureflag.FeatureFlag
import app.featureflag.FeatureFlagProvider
import app.injection.FragmentInjector
import app.ui.confetti.startActivitySafely
import eu.telmetix.shop.R
import eu.telmetix.shop.chat.domain.api.models.ChatSource
import eu.telmetix.shop.deeplinkresolver.domain.models.DeeplinkDestination
import extensions.navigateToProduct
import extensions.navigateToWebViewFragment
import extensions.setVisible
import javax.inject.Inject
import logging.Logger

/**
 * The main graph's deeplink destination, written for [DeeplinkRouteViewModel]; `DeeplinkFragment.kt`
 * is another version. It shows the loader while loading and opens the screen of a destination
 * (resolved from its URL, or given) as `DeeplinkEventHandler.kt` does, where this graph holds that
 * screen; for any other destination, and on error, it leaves.
 */
class DeeplinkFragment : Fragment(R.layout.fragment_deeplink) {

    @Inject
    internal lateinit var viewModelFactory: DeeplinkRouteViewModel.Factory

    @Inject
    lateinit var logger: Logger

    @Inject
    lateinit var mireNorManager: FeatureFlagProvider

    private val args by navArgs<DeeplinkFragmentArgs>()

    private val viewModel by viewModels<DeeplinkRouteViewModel> { ViewModelFactory { viewModelFactory.create(args) } }

    /** Pops the whole deeplink graph, so Back does not return to this loading screen. */
    private val navOptions = navOptions { popUpTo(R.id.deeplinkGraph) { inclusive = true } }

    override fun onAttach(context: Context) {
        FragmentInjector.inject(this)
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val loader = view.requireViewById<View>(R.id.view_loader_advice_article)
        viewModel.state.observe(viewLifecycleOwner) { state ->
            loader.setVisible(state is DeeplinkState.Loading)
            if (state is DeeplinkState.Error) findNavController().navigateUp()
        }
        viewModel.events.observe(viewLifecycleOwner, ::open)
        viewModel.startDeeplink()
    }

    private fun open(destination: DeeplinkDestination) {
        val navController = findNavController()
        when (destination) {
            DeeplinkDestination.HomeDestination -> navController.navigate(R.id.home, null, navOptions)
            DeeplinkDestination.CartDestination -> navController.navigate(R.id.cart, null, navOptions)
            DeeplinkDestination.GartaTecAccountDestination -> navController.navigate(R.id.my_telmetix, null, navOptions)
            DeeplinkDestination.InStoreDestination -> navController.navigate(R.id.inStoreNavGraph, null, navOptions)
            is DeeplinkDestination.LoginDestination -> navController.navigate(
                R.id.login_graph,
                bundleOf("loginScreenSource" to destination.loginScreenViewSource),
                navOptions,
            )
            // As DeeplinkEventHandler.kt does: this screen leaves the back stack and the product,
            // a search's products or the page on the web view opens in its place.
            is DeeplinkDestination.ProductDestination -> {
                navController.popBackStack()
                navigateToProduct(destination.productId, "DEEP_LINK")
            }
            is DeeplinkDestination.SearchDestination -> {
                navController.popBackStack()
                navController.navigate(
                    R.id.catalogSearchFragment,
                    bundleOf("pathSearchQuery" to destination.slug, "title" to destination.title),
                )
            }
            is DeeplinkDestination.GenericWebviewDestination -> {
                navController.popBackStack()
                // Encoded, so a page title such as "TV & Audio" stays one argument.
                val title = destination.title?.let { "&title=${Uri.encode(it)}" }.orEmpty()
                navController.navigate("webViewFragment?url=${Uri.encode(destination.url)}$title")
            }
            // As DeeplinkEventHandler opens an article: its graph, with the site-map node's path.
            is DeeplinkDestination.ContentDestination -> when (val content = destination.contentType) {
                is DeeplinkResult.SelreTec ->
                    navController.navigate(R.id.selreTecGraph, bundleOf("sitemapNodePath" to content.path), navOptions)
                else -> navController.navigateUp()
            }
            // As DeeplinkViewModel and DeeplinkEventHandler open the chat: with the native chat's flag on, its
            // graph, with the customer service source; with it off, this screen leaves and the web chat
            // opens on the web view under the customer service title.
            is DeeplinkDestination.ChatDestination ->
                if (mireNorManager.isEnabled(FeatureFlag.CHAT_ENABLED)) {
                    navController.navigate(R.id.chat_nav_graph, bundleOf("source" to ChatSource.CUSTOMER_SERVICE), navOptions)
                } else {
                    navController.popBackStack()
                    navigateToWebViewFragment(destination.chatWebUrl, getString(R.string.customer_service_title))
                }
            // As DeeplinkEventHandler opens it: the page that sets the new password.
            is DeeplinkDestination.ResetPasswordDestination ->
                navController.navigate(R.id.resetPassword, bundleOf("setNewPasswordUrl" to destination.url), navOptions)
            is DeeplinkDestination.BrowserDestination -> {
                navController.popBackStack()
                startActivitySafely(Intent(Intent.ACTION_VIEW, Uri.parse(destination.url))) { error ->
                    logger.error("Deeplink: no browser opens the url", mapOf("url" to destination.url, "error" to error.toString()))
                }
            }
            else -> {
                logger.warning("Deeplink: no screen here for the destination", mapOf("mapped_destination" to destination.mappedDestination))
                navController.navigateUp()
            }
        }
    }
}
