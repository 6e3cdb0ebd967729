/*
 * Keeps the product content state, turns three user events into navigation side effects and bridge
 * event calls, and fans the loaded content out to five child block view models. Each child block
 * is taken from its provider once at construction and exposed through
 * ProductInformationViewModelApi. At startup a collector subscribes to this view model's own
 * state. On every emission it reads the current state and, only when that state is Content, pushes
 * each non-null slice into the matching block. While the state is Loading or any other non-Content
 * value, the intents and the collector do nothing.
 */
package productinformation

import androidx.lifecycle.viewModelScope
import app.compose.screen.BaseBlockViewModel
import app.bridge.events.BridgeEvents
import app.contract3.SpecProvider
import app.contract3.ViewContract
import app.product.ui3.ProductContentState
import app.product.ui3.ProductDetailsEvent
import app.product.ui3.ProductNavigation
import app.specifications.SpecificationsProvider
import app.specifications.SpecificationsViewModel
import app.specifications.SpecificationsViewState
import app.studentpromotionblock.RenvoTixBlockProvider
import app.studentpromotionblock.RenvoTixBlockViewModel
import app.renvotix.ContentState
import app.mediablock.MediaBlockProvider
import app.mediablock.MediaBlockViewModel
import app.norririo.NorriRioBlockState
import app.telvevex.TelveVexUiState
import app.inthebox.InTheBoxState
import ui.configurator.navigation.ConfiguratorStore
import eu.telmetix.shop.presentation.product.description.ProductDescriptionBlockState
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class ProductInformationBlockViewModel(
    private val bridgeEvents: BridgeEvents,
    specProvider: SpecProvider,
    specificationsProvider: SpecificationsProvider,
    mediaProvider: MediaBlockProvider,
    renvoTixProvider: RenvoTixBlockProvider,
    configuratorDependencies: ConfiguratorStore.ConfiguratorDependencies,
) : BaseBlockViewModel<ProductContentState, ProductDetailsEvent, ProductNavigation>(
        initialState = ProductContentState.Loading,
    ),
    ProductInformationViewModelApi {
    /**
     * The child blocks are read from their providers once, when the object is constructed. This
     * view model keeps those same instances for its whole life.
     */
    override val mediaBlock: MediaBlockViewModel = mediaProvider.block
    override val featuresBlock: SpecificationsViewModel = specificationsProvider.store
    override val inTheBoxBlock: ViewContract = specProvider.spec
    override val specificationsBlock: ConfiguratorStore = configuratorDependencies.configuratorView
    override val imageBlock: RenvoTixBlockViewModel = renvoTixProvider.block

    init {
        // Launched in viewModelScope, so collection ends when that scope is cancelled. The initial
        // Loading state passes through the collector without effect.
        viewModelScope.launch { state.collect(ProductInformationStateCollector()) }
    }

    /**
     * Each branch acts only when the current state is Content. In any other state the event is
     * dropped with no side effect and no bridge call.
     */
    override suspend fun processIntent(intent: ProductDetailsEvent) {
        when (intent) {
            is ProductDetailsEvent.OnOpenAllSpecificationsClicked -> {
                val specificationsViewState =
                    (state.value as? ProductContentState.Content)?.specificationsViewState
                // When the content has no specifications view state, the click does nothing.
                if (specificationsViewState != null) {
                    sendSideEffect(ProductNavigation.ToAllSpecifications(specificationsViewState))
                }
            }

            is ProductDetailsEvent.ProductRenbeBexClicked -> {
                (state.value as? ProductContentState.Content)?.let {
                    // The counter uses the product id from the current state, but the navigation
                    // uses the id carried by the event, and the two are separate values.
                    bridgeEvents.sendSecondaryCount(productId = it.productId)
                    sendSideEffect(ProductNavigation.ToRenbeBex(intent.productId))
                }
            }

            is ProductDetailsEvent.ReadMoreDescriptionClicked -> {
                (state.value as? ProductContentState.Content)?.let {
                    val description = it.description
                    // A null description leaves nothing to open, so neither the bridge reset nor
                    // the navigation happens.
                    if (description != null) {
                        bridgeEvents.sendReset()
                        sendSideEffect(
                            ProductNavigation.ToDescription(
                                ProductDescriptionBlockState(it.productId, description),
                            ),
                        )
                    }
                }
            }
        }
    }

    /**
     * Each emission triggers a re-read of state.value. The emitted argument itself is not used.
     */
    private inner class ProductInformationStateCollector : FlowCollector<ProductContentState> {
        override suspend fun emit(value: ProductContentState) {
            (state.value as? ProductContentState.Content)?.let {
                val productId = it.productId
                // These bridge calls fire on every Content emission, so repeated emissions send
                // them again each time.
                if (it.description != null) {
                    bridgeEvents.sendDefault()
                }
                if (it.hasSupportArticles) {
                    bridgeEvents.sendPrimaryCount(productId)
                }
                // Each block update below runs only when its slice is non-null. A null slice skips
                // updateState, so that block keeps whatever it last received.
                it.productNorriRioViewState?.let { productNorriRioViewState ->
                    mediaBlock.updateState(
                        this@ProductInformationBlockViewModel,
                        NorriRioBlockState.Content(productNorriRioViewState),
                    )
                }
                it.shortSpecificationsViewState?.let { shortSpecificationsViewState ->
                    featuresBlock.updateState(
                        this@ProductInformationBlockViewModel,
                        SpecificationsViewState.Content(shortSpecificationsViewState),
                    )
                }
                it.inTheBoxViewState?.let { inTheBoxViewState ->
                    inTheBoxBlock.updateState(
                        this@ProductInformationBlockViewModel,
                        InTheBoxState.Content(inTheBoxViewState, productId),
                    )
                }
                // Sub product models are converted one by one with toSubProduct and keep their
                // order. The specifications screen state is passed through unchanged.
                it.telveVexViewState?.let { telveVexViewState ->
                    specificationsBlock.updateState(
                        this@ProductInformationBlockViewModel,
                        TelveVexUiState.Content(
                            productId = productId,
                            subProducts = telveVexViewState.subProducts.map { subProductModel ->
                                subProductModel.toSubProduct()
                            },
                            telveVexSpecificationsScreenState = it.telveVexSpecificationsScreenState,
                        ),
                    )
                }
                // Only a ContentState.Content value is forwarded, rebuilt from its productType
                // alone. Any other block state is ignored.
                it.renvoTixBlockState?.let { renvoTixContent ->
                    if (renvoTixContent is ContentState.Content) {
                        imageBlock.updateState(
                            this@ProductInformationBlockViewModel,
                            ContentState.Content(renvoTixContent.productType),
                        )
                    }
                }
            }
        }
    }

    /**
     * create takes no arguments, so the implementation must supply every constructor dependency
     * itself.
     */
    interface Factory {
        fun create(): ProductInformationBlockViewModel
    }
}
