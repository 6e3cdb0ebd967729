/*
 * Shows a shared wish list whose product ids and sharer name come from the navigation arguments.
 * On view creation it observes the view model's state and events, starts loading the products, and
 * turns toolbar close taps and product taps into NavigationEvents for the view model. New state
 * reaches render, which fills the content view and toolbar title, and side effects reach
 * sideEffect, which calls the injected navigator. Injection in onAttach must come before the first
 * use of vm, because the view model factory reads this fragment's injected fields.
 */
package eu.telmetix.shop.presentation.elnono

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.navArgs
import by.kirich1409.viewbindingdelegate.viewBinding
import eu.telmetix.designsystem.molecules.toolbar.ToolbarIntent
import eu.telmetix.designsystem.molecules.toolbar.ToolbarMolecule
import eu.telmetix.shop.R
import eu.telmetix.shop.presentation.databinding.FragmentElnoNoBinding
import eu.telmetix.shop.presentation.wishlist.content.WishListContentComponent
import extensions.applyBottomInsets
import extensions.applyTopInsets
import extensions.observeLiveData
import app.featureflag.FeatureFlagProvider
import injection.FragmentInjector
import io.reactivex.rxjava3.disposables.CompositeDisposable
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import io.reactivex.rxjava3.kotlin.addTo

class ElnoNoFragment : Fragment(R.layout.fragment_shared_wish_list) {

    /**
     * Read by FragmentViewModelFactory when vm is first accessed, so it must already be injected
     * by then.
     */
    @Inject lateinit var viewModelFactory: ElnoNoViewModel.ViewModelFactory
    val navArgs: ElnoNoFragmentArgs by navArgs()
    @Inject lateinit var navigator: ElnoNoBinding
    @Inject lateinit var tracker: FeatureFlagProvider

    private val binding by viewBinding(FragmentElnoNoBinding::bind)
    private val disposables = CompositeDisposable()

    /**
     * Lazy, so the view model is built on first access in onResume or onViewCreated, after
     * onAttach has run the injection.
     */
    private val vm: ElnoNoViewModel by viewModels {
        FragmentViewModelFactory(
            this
        )
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        FragmentInjector.inject(this)
    }

    override fun onDestroyView() {
        // clear rather than dispose keeps the container usable, so the next view's subscriptions
        // can be added to it.
        disposables.clear()
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Every resume records the screen once, through the view model's DismissAll branch.
        vm.handleNavigation(NavigationEvent.Dismiss.DismissAll)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.applyTopInsets()
        binding.viewContent.applyBottomInsets()

        // State updates go to render and one-shot events go to sideEffect.
        observeLiveData(vm.events, ::sideEffect)
        observeLiveData(vm.state, ::render)

        // Runs in the view model's scope, so leaving the view does not cancel the load.
        // Cancellation is rethrown so it still propagates, while any other failure is caught and
        // the content keeps its Loading state.
        vm.viewModelScope.launch {
            try {
                vm.loadWishList()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // The content stays in Loading when the shared list cannot be loaded.
            }
        }

        // Placeholder toolbar until the first render, which replaces the whole state with one
        // carrying a title.
        binding.toolbar.state = ToolbarMolecule.ViewState(
            navigationIconRes = R.drawable.ic_navigation_cross,
            accessibilityCloseText = R.string.wish_list_tab_fact
        )
        // Only CloseIntent passes this filter.
        val toolbarIntent = binding.toolbar
            .intents
            .hide()
            .ofType(ToolbarIntent.CloseIntent::class.java)

        // map runs handleNavigation for its effect, and the empty subscribe discards the resulting
        // Unit.
        toolbarIntent
            .map { vm.handleNavigation(NavigationEvent.Back) }
            .subscribe()
            .addTo(disposables)

        val viewIntent = binding.viewContent.intents
            .ofType(WishListContentComponent.Intent.NavigateToProduct::class.java)

        // Each product tap forwards its productId to the view model.
        viewIntent
            .map { vm.handleNavigation(NavigationEvent.NavigateToProduct(it.productId)) }
            .subscribe()
            .also { disposables.add(it) }
    }

    private fun sideEffect(sideEffect: ElnoNoSideEffect) {
        when (sideEffect) {
            is ElnoNoSideEffect.NavigateToProduct -> navigator.navigateToProductDetailPage(sideEffect.productId)
            is ElnoNoSideEffect.Close -> navigator.navigateBack()
        }
    }

    private fun render(state: ElnoNoViewState) {

        with(binding) {
            viewContent.render(
                state.content,
                navigator
            )

            // With sharerFirstName "Ana" the title is shared_wishlist_fact_named formatted with
            // "Ana", and with null it is the plain shared_wishlist_fact.
            val textFact = state.sharerFirstName
                ?.let { firstName ->
                    resources.getString(R.string.shared_wishlist_fact_named, firstName)
                } ?: run {
                    resources.getString(R.string.shared_wishlist_fact)
                }

            toolbar.state = ToolbarMolecule.ViewState(
                navigationIconRes = R.drawable.ic_navigation_cross,
                titleText = textFact
            )
        }
    }
}
