/*
 * Shows a product configurator overlay: a main product list, an accessory-group list and a Compose
 * area, all driven by one ConfiguratorOverlayViewModel. The starting view state comes from the
 * navigation arguments in onCreate and seeds both the Compose content and the view model in
 * onViewCreated. After that, each viewState emission goes through render, which replaces the
 * stored state and refills both adapters. User events from the adapters and the Compose content go
 * back to the view model. Navigation commands it emits are turned into back, in-overlay, screen or
 * external-URL navigation.
 */
package eu.telmetix.shop.presentation.overlay.configurator

import adapter.AdapterItem
import adapter.ItemAdapter
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import base.BaseFragment
import configuratoroverlay.AccessoryItemDecoration
import configuratoroverlay.AccessoryPlaceholderItem
import configuratoroverlay.ConfiguratorOverlayFragmentArgs
import configuratoroverlay.OverlayDirections
import databinding.FragmentConfiguratorOverlayBinding
import decoration.ListItemDecoration
import eu.telmetix.shop.presentation.R
import extensions.navigateWithDirections as navigateTo
import extensions.observeLiveData as observe
import extensions.setItemDecoration
import injection.FragmentInjector
import java.math.BigDecimal
import javax.inject.Inject
import navigation.ScreenDirections
import by.kirich1409.viewbindingdelegate.viewBinding
import viewmodel.ViewModelFactory

class ConfiguratorOverlayFragment : BaseFragment() {

    /**
     * Each subclass carries only the ids, URLs, positions or price needed to describe one user
     * action; salesPrice may be null.
     */
    sealed class ViewEvent {
        data class EnergyLabelClicked(val imageUrl: String) : ViewEvent()
        data class EnergyLabelSpecificationClicked(val absoluteUrl: String) : ViewEvent()
        data class AlternativeClicked(val productTappedId: String, val index: Int, val totalIndices: Int) : ViewEvent()
        data class AccessoryGroupClicked(val productId: String, val productTypeId: String) : ViewEvent()
        data class CombinationAddedToCart(
            val productId: String,
            val salesPrice: BigDecimal?,
            val accessories: ArrayList<*>,
        ) : ViewEvent()
    }

    private val mainAdapter = ItemAdapter<AdapterItem>()
    private val accessoryAdapter = ItemAdapter<AdapterItem>()
    private val navArgsLazy = navArgs<ConfiguratorOverlayFragmentArgs>()
    /**
     * The factory lambda runs lazily on first access, which comes after FragmentInjector.inject in
     * onCreate has set viewModelFactory.
     */
    private val viewModel: ConfiguratorOverlayViewModel by viewModels { viewModelFactory }
    /**
     * Binds to the view inflated in onCreateView, so the layout there must be the one this binding
     * class was generated for.
     */
    private val binding by viewBinding(FragmentConfiguratorOverlayBinding::bind)
    /**
     * Set from the navigation arguments in onCreate and replaced on every render, so it always
     * holds the latest state the fragment has drawn.
     */
    private lateinit var currentViewState: ConfiguratorOverlayViewState

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        FragmentInjector.inject(this)
        // The navigation arguments are read here, once per fragment creation.
        currentViewState = navArgsLazy.value.viewState
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        return inflater.inflate(R.layout.fragment_configurator_overlay, container, false)
    }

    override fun onStart() {
        super.onStart()
        binding.also {
            // Both adapters forward item events to the same view model handler, and the handlers
            // are set again on every start.
            mainAdapter.onEvent = { event -> viewModel.onViewEvent(event) }
            accessoryAdapter.onEvent = { event -> viewModel.onViewEvent(event) }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            mainProductItemRecyclerView.apply {
                setItemDecoration(ListItemDecoration())
                // Zero animation duration
                itemAnimator?.f = 0L
                adapter = mainAdapter
            }
            accessoryAdapterRecyclerView.apply {
                setItemDecoration(AccessoryItemDecoration())
                adapter = accessoryAdapter
            }
        }
        // The Compose area shows the navigation-argument state before the view model emits
        // anything; render later replaces this content.
        currentViewState.apply {
            binding.productConfiguratorComposeView.setContent {
                ConfiguratorOverlayContent(this@apply) { viewModel.onViewEvent(it) }
            }
        }

        with(viewModel) {
            // The view model is seeded with the same state the views were first drawn from. Then
            // viewState drives render and navigationCommand drives navigate.
            initialize(currentViewState)

            observe(viewState, ::render)

            observe(navigationCommand, ::navigate)
        }
    }

    private fun render(configuratorOverlayViewState: ConfiguratorOverlayViewState) {
        currentViewState = configuratorOverlayViewState
        currentViewState.apply {
            // The main product always comes first, followed by one row per accessory state; with
            // two accessories the list has three items.
            mainAdapter.submitItems(
                listOf(MainProductItem(mainProductItemViewState)) +
                    currentViewState.accessoryViewStates.map { AccessoryItem(it) },
            )
            binding.categoryLabel.isVisible = productTypeName != ""
            binding.categoryLabel.text = resources.getString(R.string.text_basket_overlay_topping, productTypeName)
            // The discount text is set whether or not the group is visible, so a null percentage
            // is still passed to the format string.
            binding.accessoryGroup.isVisible = totalDiscountPercentage != null
            binding.discountLabel.text =
                resources.getString(R.string.text_product_configurator_overlay_discount_percentage, totalDiscountPercentage)
            binding.totalSalesPrice.bind(salesPriceViewState)
            binding.productConfiguratorComposeView.setContent {
                ConfiguratorOverlayContent(configuratorOverlayViewState) { viewModel.onViewEvent(it) }
            }
            when (configuratorOverlayContentViewState) {
                is ConfiguratorOverlayContentViewState.Loading -> {
                    // Four placeholder rows while the accessory groups are loading
                    val placeholders = (1..4).map { AccessoryPlaceholderItem }
                    // The same placeholder object is submitted four times.
                    accessoryAdapter.submitItems(placeholders)
                }
                is ConfiguratorOverlayContentViewState.Loaded -> {
                    // Each group item gets a callback into the view model, so group clicks take
                    // the same event path as adapter events.
                    accessoryAdapter.submitItems(configuratorOverlayContentViewState.accessoryGroups.map { accessoryGroupViewState ->
                        AccessoryGroupItem(accessoryGroupViewState) { viewModel.onViewEvent(it) }
                    })
                }
                else -> Unit
            }
        }
    }

    /**
     * Turns each command into a navigation action; the URL case starts an external ACTION_VIEW
     * activity.
     */
    private fun navigate(configuratorOverlayNavigationCommand: ConfiguratorOverlayNavigationCommand) =
        when (configuratorOverlayNavigationCommand) {
            is ConfiguratorOverlayNavigationCommand.Close -> findNavController().h()
            is ConfiguratorOverlayNavigationCommand.NavigateWithinOverlay -> {
                navigateTo(OverlayDirections(configuratorOverlayNavigationCommand.argument))
            }
            is ConfiguratorOverlayNavigationCommand.NavigateToScreen -> {
                navigateTo(ScreenDirections(configuratorOverlayNavigationCommand.argument))
            }
            is ConfiguratorOverlayNavigationCommand.OpenUrl -> {
                Intent(Intent.ACTION_VIEW, Uri.parse(configuratorOverlayNavigationCommand.url)).run {
                    // If startActivity throws, for example when no app can open the URL,
                    // runCatching drops the failure and the overlay stays as it is.
                    runCatching {
                        startActivity(this)
                    }
                }
            }
        }
}
