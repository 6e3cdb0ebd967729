/*
 * Runs the second-chance product information block, which starts in Loading. Each user intent
 * becomes a navigation side effect only while the state holds Content. A collector started in init
 * watches the block's own state for the view model's lifetime. On each emission it pushes the
 * loaded short specifications and in-the-box data into the two child sources.
 */
package secondchance.productinformation

import androidx.lifecycle.viewModelScope

import app.compose.screen.BaseBlockViewModel

import app.contract3.SpecProvider
import app.contract3.ViewContract

import app.inthebox.InTheBoxState

import eu.telmetix.shop.presentation.product.description.ProductDescriptionBlockState

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

import product.detail.viewstate.ProductNavigationEvent
import product.detail.viewstate.ProductRenbeBexEvent
import product.detail.viewstate.ProductViewState

import specifications.SpecificationsProvider
import specifications.SpecificationsViewModel
import specifications.SpecificationsViewState

class SecondChanceProductInformationBlockViewModel(
    productSpecificationsProvider: SpecificationsProvider,
    inTheBoxSpecProvider: SpecProvider,
) : BaseBlockViewModel<ProductViewState, ProductRenbeBexEvent, ProductNavigationEvent>(initialValue = ProductViewState.Loading),
    ProductInformationBlock {

    /**
     * Both child sources are read from their providers once, at construction, and the same
     * instances receive every later update.
     */
    override val productSource: SpecificationsViewModel = productSpecificationsProvider.store
    override val inTheBoxSource: ViewContract = inTheBoxSpecProvider.spec

    init {
        viewModelScope.launch {
            // collect suspends until viewModelScope is cancelled, so this coroutine keeps the
            // sources in step for the view model's whole lifetime.
            state.collect(ProductInformationCollector())
        }
    }

    /**
     * Every branch checks the current state first. While it is Loading or any state other than
     * Content, a click sends nothing.
     */
    override suspend fun processIntent(intent: ProductRenbeBexEvent) {
        when (intent) {
            is ProductRenbeBexEvent.OnOpenAllSpecificationsClick -> {
                (state.value as? ProductViewState.Content)
                    ?.specificationsViewState
                    ?.let { ProductNavigationEvent.ToAllSpecifications(it) }
                    ?.run { sendSideEffect(this) }
            }

            is ProductRenbeBexEvent.OnReadMoreDescriptionClick -> {
                (state.value as? ProductViewState.Content)
                    ?.let { content ->
                        val description = content.mainProductDescription
                        // Content without a main product description sends no navigation event, so
                        // the read-more click does nothing.
                        if (description != null) {
                            sendSideEffect(
                                ProductNavigationEvent.ToDescription(
                                    ProductDescriptionBlockState(content.productId, description)
                                )
                            )
                        }
                    }
            }

            is ProductRenbeBexEvent.ProductRenbeBexClicked -> {
                // The event carries the productId from the intent, not from the loaded content.
                // The state check only gates whether the event is sent.
                state.value.takeIf { it is ProductViewState.Content }
                    ?.run { sendSideEffect(ProductNavigationEvent.ToRenbeBex(intent.productId)) }
            }

            is ProductRenbeBexEvent.AboutSecondChanceClick -> {
                state.value.takeIf { it is ProductViewState.Content }
                    ?.run { sendSideEffect(ProductNavigationEvent.ToAboutSecondChance) }
            }
        }
    }

    interface Factory {
        fun create(): SecondChanceProductInformationBlockViewModel
    }

    private inner class ProductInformationCollector : FlowCollector<ProductViewState> {
        override suspend fun emit(value: ProductViewState) {
            // The collector reads state.value and does not use the emitted value, so each push
            // reflects the current state. Any state other than Content leaves both sources
            // untouched.
            val loadedState = state.value as? ProductViewState.Content ?: return

            // Pass the short specifications, if present, to the specifications block
            loadedState.shortSpecificationsViewState?.let {
                // The view model passes itself as the first argument, along with the short
                // specifications wrapped as specifications Content.
                productSource.updateState(
                    this@SecondChanceProductInformationBlockViewModel,
                    SpecificationsViewState.Content(it)
                )
            }
            // Pass the in-the-box content, if present, to the in-the-box block
            loadedState.inTheBoxViewState?.let {
                // The in-the-box content is sent together with the loaded productId. If the
                // in-the-box data is null, this source keeps whatever it last received.
                inTheBoxSource.updateState(
                    this@SecondChanceProductInformationBlockViewModel,
                    InTheBoxState.Content(it, loadedState.productId)
                )
            }
        }
    }
}
