/*
 * Shows the wish list screen: a toolbar, a list content component and an empty-state view, all
 * driven by a view model whose state and side effects are observed from onStart. The last rendered
 * state is kept in the fragment, saved to the bundle, restored in onCreate, and pushed back into
 * the view model on each start with its loading flag recomputed. Intents from the list and the
 * toolbar are forwarded to the view model. Side effects become navigation, a share chooser, an
 * error snackbar or an external link.
 */
package eu.telmetix.shop.presentation.wishlist

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import bindingdelegate.fragmentViewBinding
import destinations.LoginDestination
import destinations.WebPageDestination
import eu.telmetix.designsystem.molecules.toolbar.ToolbarMolecule
import eu.telmetix.shop.R
import eu.telmetix.shop.analytics.client.screen.LoginScreenViewSource
import eu.telmetix.shop.presentation.databinding.FragmentWishListBinding
import eu.telmetix.shop.presentation.wishlist.content.WishListContentComponent
import app.featureflag.FeatureFlag
import app.featureflag.FeatureFlagProvider
import injection.inject
import javax.inject.Inject
import app.orders.cancel.CancelOrderView
import app.orders.cancel.OrderEvent
import snackbar2.SnackbarDisplay
import uiextensions.VerticalOverlayListener
import uiextensions.applyNavigationBarPadding
import extensions.navigateWithDirections as navigateTo
import extensions.navigateToProduct
import uiextensions.navigateToEvmeTraPage
import extensions.observeLiveData
import uiextensions.setVisible
import io.reactivex.rxjava3.disposables.CompositeDisposable
import nav.NavControllerLookup

class WishListFragment : Fragment() {

    private val binding by fragmentViewBinding(FragmentWishListBinding::bind)
    /**
     * Holds the last rendered state. It must be set in onCreate, because onStart and
     * onSaveInstanceState read it.
     */
    private lateinit var currentViewState: WishListViewState

    @Inject
    lateinit var viewModel: WishListViewModel

    @Inject
    lateinit var navigator: WishListNavigator

    @Inject
    lateinit var notificationManager: CancelOrderView

    @Inject
    lateinit var snackbarNotifier: SnackbarDisplay

    @Inject
    lateinit var mireNorManager: FeatureFlagProvider

    private val disposables = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        inject()
        // A restored state takes priority. If none exists, a default state is created, so later
        // reads never hit an uninitialized lateinit.
        savedInstanceState?.let {
            it.getParcelable<WishListViewState>(KEY_STATE)?.let { state -> currentViewState = state }
        }
        if (!::currentViewState.isInitialized) currentViewState = WishListViewState()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View =
        inflater.inflate(R.layout.fragment_wish_list, container, false)

    override fun onResume() {
        super.onResume()
        // Each resume sends the AddAllToCart product action to the view model.
        viewModel.handleEvent(WishListEvent.ProductAction.AddAllToCart)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Saving the latest rendered state lets onCreate restore it after the fragment is
        // recreated.
        outState.putParcelable(KEY_STATE, currentViewState)
        super.onSaveInstanceState(outState)
    }

    override fun onStart() {
        super.onStart()
        observeLiveData(viewModel.state, ::render)
        observeLiveData(viewModel.events, ::handleSideEffects)
        // The kept state is sent again with showLoading set from direct-purchase availability. For
        // example, if availability is true, render then shows the direct purchase label.
        viewModel.setState(
            currentViewState.copy(showLoading = viewModel.directPurchaseAvailability.isAvailable()),
        )
        // Both subscriptions pass their intents unchanged to handleEvent.
        disposables.a(binding.viewContentWishList.intents.subscribe { viewModel.handleEvent(it) })
        disposables.a(binding.toolbar.intents.u().subscribe { viewModel.handleEvent(it) })
    }

    override fun onStop() {
        disposables.d()
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Starts without a share button. Render switches to a toolbar with one once the state
        // reports a logged-in user.
        binding.toolbar.apply {
            setVisible()
            setToolbar(ToolbarMolecule.ViewState(title = R.string.wish_list_tab_fact))
        }
        binding.viewContentWishList.applyNavigationBarPadding()
        ViewCompat.setOnApplyWindowInsetsListener(binding.viewEmptyWishList, VerticalOverlayListener())
    }

    private fun render(viewState: WishListViewState) {
        currentViewState = viewState
        // The share button appears only for the Content variant with isUserLoggedIn true. Any
        // other variant gets the plain toolbar.
        if ((currentViewState.content as? WishListContentComponent.ViewState.Content)?.isUserLoggedIn == true) {
            binding.toolbar.setToolbar(
                ToolbarMolecule.ViewState(title = R.string.wish_list_tab_fact, showShareButton = true),
            )
        } else {
            binding.toolbar.setToolbar(ToolbarMolecule.ViewState(title = R.string.wish_list_tab_fact))
        }

        binding.viewContentWishList.render(currentViewState.content, navigator)

        // The empty view is visible only for the Empty variant. If that variant's emptyViewState
        // is null, the view is shown but nothing new is rendered into it.
        binding.viewEmptyWishList.isVisible =
            currentViewState.content is WishListContentComponent.ViewState.Empty
        (currentViewState.content as? WishListContentComponent.ViewState.Empty)?.emptyViewState?.also {
            binding.viewEmptyWishList.render(viewState = it)
        }

        // An Idle content state reports OrderEvent.UnknownError through the injected
        // CancelOrderView.
        if (currentViewState.content is WishListContentComponent.ViewState.Idle) {
            notificationManager.render(OrderEvent.UnknownError)
        }
        // Only a true showLoading changes the label. A false value leaves it as it was.
        if (viewState.showLoading) {
            binding.directPurchaseLabel.apply {
                setVisible(true)
                setContent { }
            }
        }
    }

    private fun handleSideEffects(effect: WishListSideEffects) {
        when (effect) {
            // Login navigation needs a host activity; if the fragment is not attached to one,
            // nothing happens.
            WishListSideEffects.NavigationEffect.ToLogin -> activity?.let {
                p6.x0_2.a(it).navigate(LoginDestination(LoginScreenViewSource.WISHLIST))
            }
            WishListSideEffects.NavigationEffect.ToBack -> NavControllerLookup.findNavController(this).popBackStack()
            WishListSideEffects.NavigationEffect.ToDirectPurchase ->
                NavControllerLookup.findNavController(this).navigate(R.id.action_wishlistFragment_to_direct_purchase, null, null)
            is WishListSideEffects.NavigationEffect.ToProduct ->
                if (mireNorManager.isEnabled(FeatureFlag.SEGMENTABLE_PRODUCT_PAGE)) {
                    // The feature flag chooses between the two product page routes. Both routes
                    // receive the same source tag.
                    navigateToEvmeTraPage(effect.productId, "WISHLIST")
                } else {
                    navigateToProduct(effect.productId, "WISHLIST")
                }
            is WishListSideEffects.ShareWishListText -> {
                // Builds a plain-text send intent and shows it in a system chooser titled with the
                // effect's title.
                val intent = Intent(Intent.ACTION_SEND).apply {
                    type = "text/plain"
                    putExtra(Intent.EXTRA_TEXT, effect.text)
                }
                startActivity(Intent.createChooser(intent, effect.title))
            }
            WishListSideEffects.RemoveFromWishListFailed ->
                snackbarNotifier.showErrorSnackbar(getString(R.string.message_product_removed_from_wish_list_failed))
            is WishListSideEffects.NavigationEffect.ToExternalUrl -> {
                // If opening the URL throws, for example because no activity can handle it, the
                // error goes back to the view model as OpenUrlFailed instead of escaping.
                try {
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(effect.url)))
                } catch (error: Throwable) {
                    viewModel.handleEvent(WishListEvent.OpenUrlFailed(error))
                }
            }
            is WishListSideEffects.NavigationEffect.ToWebPage -> navigateTo(WebPageDestination(effect.url))
        }
    }

    companion object {
        /**
         * Bundle key under which the current view state is saved and restored.
         */
        private const val KEY_STATE = "KEY_STATE"
    }
}
