/*
 * Shows a product's accessory categories as a grid, turning view-model state into views and
 * view-model effects into navigation. The view model is built from the navigation args' product id
 * and name. render draws the header and list for each state, then resubscribes the toolbar-close
 * and item-click streams into one shared CompositeDisposable, which onDestroyView clears.
 * handleEffect maps each SearchAction to navigating up, opening a product, or opening accessory
 * search results. onViewCreated sets up the grid and attaches the long-lived adapter for each new
 * view.
 */
package eu.telmetix.shop.presentation.product.accessories.categories.ui

import accessories2.AccessoryCategoriesBlockState
import accessories2.AccessoryCategoriesViewModel
import accessories2.SearchAction
import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import app.compose.screen.BaseFragment
import app.compose.screen.BaseViewModel
import app.mainscreen.ItemClickObservable
import app.orders.cancel.CancelOrderIntent
import app.orders.cancel.NotificationManager
import app.orders.cancel.OrderEvent
import app.ui.confetti.setInsetsListenerA
import app.ui.confetti.setVisible
import categories.AccessoryCategoriesArgs
import categories.AccessoryCategoriesNavigator
import categories.AccessoryGroupItem
import categories.AccessoryHeaderClickListener
import categories.ProductNavigationCommand
import categories.SearchNavigationCommand
import categories.ShimmerItem
import eu.telmetix.designsystem.molecules.toolbar.ToolbarIntent
import eu.telmetix.shop.R
import eu.telmetix.shop.presentation.databinding.FragmentAccessoryCategoriesBinding
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import mvi.UiEffect
import mvi.UiState
import app.navigation.navigateSafely
import by.kirich1409.viewbindingdelegate.viewBinding
import com.xwray.groupie.GroupieViewHolder
import com.jakewharton.rxrelay3.PublishRelay
import com.xwray.groupie.GroupAdapter

class AccessoryCategoriesFragment : BaseFragment(R.layout.fragment_accessory_categories) {

    /**
     * Must be assigned before withViewModel runs, or reading it throws
     * UninitializedPropertyAccessException; notificationManager must likewise be set before an
     * error state renders.
     */
    lateinit var viewModelFactory: AccessoryCategoriesViewModel.Factory
    lateinit var notificationManager: NotificationManager

    private val navigator by lazy { AccessoryCategoriesNavigator(this) }
    /**
     * Shared by every subscription that render creates.
     */
    private val disposables = CompositeDisposable()
    /**
     * Handed to the notification manager whenever the error state renders.
     */
    private val toolbarIntents = PublishRelay.create<CancelOrderIntent.Close>()
    /**
     * Created with the fragment rather than with the view, so the same adapter is reattached to
     * each new list in onViewCreated.
     */
    private val adapter = GroupAdapter<GroupieViewHolder>()
    private val binding by viewBinding(FragmentAccessoryCategoriesBinding::bind)
    private val args by navArgs<AccessoryCategoriesArgs>()

    /**
     * Reads productId and productName from the navigation args, so those args must be present when
     * the view model is requested.
     */
    override fun withViewModel(): BaseViewModel {
        return viewModelFactory.create(productId = args.productId, productName = args.productName)
    }

    override fun render(state: UiState) {
        // Any UiState other than AccessoryCategoriesBlockState throws ClassCastException here.
        state as AccessoryCategoriesBlockState
        binding.apply {
            when (val content = state.content) {
                is AccessoryCategoriesBlockState.BlockContent.Loading -> {
                    viewAccessoryCategoriesProductReference.binding.apply {
                        accessoryHeaderShimmer.setVisible(true)
                        accessoryHeaderProductReference.setVisible(false)
                    }
                    // Placeholder rows shown while the categories load
                    adapter.update(
                        (1..SHIMMER_ITEMS_HARD_LIMIT).map {
                            // The range is inclusive, so a limit of 10 yields exactly 10 shimmer
                            // rows, which replace the adapter's current rows.
                            ShimmerItem()
                        }
                    )
                }
                is AccessoryCategoriesBlockState.BlockContent.Loaded -> {
                    // The header renders its own view state, and each accessory group becomes one
                    // grid row.
                    viewAccessoryCategoriesProductReference.renderViewState(content.accessoryHeaderViewState)
                    adapter.update(content.accessoryGroups.map { AccessoryGroupItem(it) })
                }
                is AccessoryCategoriesBlockState.BlockContent.Error ->
                    notificationManager.apply {
                        // The toolbar relay is attached before the unknown-error event is
                        // rendered.
                        attach(toolbarIntents)
                        render(OrderEvent.UnknownError)
                    }
            }
        }

        // Without this clear, every render would add another close handler and another item-click
        // handler, so a single tap would navigate several times.
        disposables.clear()
        binding.viewAccessoryCategoriesToolbar.apply {
            render(state.toolbarViewState)
            // Each render subscribes again after the previous render's subscriptions are
            // cleared; the last ones are dropped in onDestroyView.
            intents.ofType(ToolbarIntent.CloseIntent::class.java)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy {
                    navigator.navController.navigateUp()
                }
                .addTo(disposables)
        }

        binding.viewAccessoryCategoriesProductReference.also {
            // A new listener replaces the previous one on each render, so only one header click
            // handler is ever set.
            it.setOnClickListener(AccessoryHeaderClickListener(this))
        }

        disposables.add(
            ItemClickObservable(adapter)
                .ofType(AccessoryGroupItem::class.java)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy {
                    // The search destination takes title and slug from the tapped group and
                    // productId and productName from the navigation args.
                    navigator.navController.navigateSafely(
                        SearchNavigationCommand(
                            title = it.accessoryGroupHeader,
                            slug = it.slug,
                            productId = args.productId,
                            deviceName = args.productName
                        )
                    )
                }
        )
    }

    override fun handleEffect(effect: UiEffect) {
        // Only SearchAction effects are expected; any other UiEffect throws ClassCastException.
        effect as SearchAction
        when (effect) {
            is SearchAction.Cleared -> navigator.navController.navigateUp()
            is SearchAction.ToProduct ->
                navigator.navController.navigateSafely(ProductNavigationCommand(effect.productId))
            is SearchAction.ToAccessorySearchResults -> {
                // Unlike item clicks, this path takes productId and deviceName from the effect
                // rather than from the navigation args.
                navigator.navController.navigateSafely(
                    SearchNavigationCommand(
                        title = effect.title,
                        slug = effect.slug,
                        productId = effect.productId,
                        deviceName = effect.deviceName
                    )
                )
            }
        }
    }

    override fun onDestroyView() {
        // Drops the toolbar and item-click subscriptions before the view is torn down.
        disposables.clear()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setInsetsListenerA(binding.viewAccessoryCategoriesToolbar)
        // With no context, the list gets neither a layout manager nor an adapter.
        context?.let { context ->
            binding.apply {
                // The span count comes from the accessory_group integer resource, so it can vary
                // with resource qualifiers.
                viewAccessoryCategoriesList.layoutManager = GridLayoutManager(
                    context,
                    context.resources.getInteger(R.integer.accessory_group)
                )
                viewAccessoryCategoriesList.adapter = adapter
            }
        }
    }

    private companion object {
        const val SHIMMER_ITEMS_HARD_LIMIT = 10
    }
}
