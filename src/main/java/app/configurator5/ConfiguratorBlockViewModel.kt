/*
 * Runs an intent-driven view model for a configurator block. Each action goes through
 * processIntent, which loads cases through a use case, prices slots through the pricing use case,
 * and replaces state through reduceState with a reducer object or a lambda. Three lateinit fields
 * hold the loaded cases, the selected case and the main product sales price. A successful
 * LoadConfigurator first assigns them, so every handler that reads them, and calculatePricing too,
 * needs that load to have happened earlier. Screen changes leave through sendSideEffect, and
 * analytics and metric reports are sent alongside them.
 */
package app.configurator5

import androidx.lifecycle.viewModelScope
import app.analytics.ConfiguratorAnalyticsTracker
import app.cart.AddProductFromNewConfiguratorToCartUseCase
import app.cart.AddProductParams
import app.compose.screen.BaseBlockViewModel
import app.configurator2.GetConfiguratorPricingUseCase
import app.configurator2.GetConfiguratorUseCase
import app.configurator3.ConfiguratorCase
import app.configurator3.ConfiguratorPricing
import app.configurator3.ConfiguratorSlot
import app.configurator3.PricingUseCaseParam
import app.configurator3.SharedConfiguratorProductCollection
import app.errors.ErrorReporter
import app.home.MetricEvent
import app.home.MetricReporter
import app.logging.LogLevel
import app.mvi.UiAction
import app.presentation.state.StateStore
import app.product.state.ConfiguratorAction
import app.product.state.ConfiguratorNavigation
import app.product.state.ConfiguratorState
import button.colors.ControlState
import eu.telmetix.shop.common.Result
import eu.telmetix.shop.common.throwables.MultiThrowables
import configurator.store.ConfiguratorStore
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.launch
import java.math.BigDecimal

/**
 * Starts in ConfiguratorState.Loading. Most handlers act only once state is
 * ConfiguratorState.Content and quietly skip otherwise.
 */
class ConfiguratorBlockViewModel(
    private val configuratorId: String,
    private val configuratorBlockStateReducers: ConfiguratorPresentationMappers,
    private val analyticsTracker: ConfiguratorAnalyticsTracker,
    private val getConfiguratorUseCase: GetConfiguratorUseCase,
    private val getConfiguratorPricingUseCase: GetConfiguratorPricingUseCase,
    private val configuratorSlotsStore: StateStore,
    private val logger: ErrorReporter,
    private val monitoring: MetricReporter,
    private val addProductFromNewConfiguratorToCartUseCase: AddProductFromNewConfiguratorToCartUseCase
) : BaseBlockViewModel(initialState = ConfiguratorState.Loading),
    ConfiguratorStore {

    /**
     * Reading any of these lateinit fields before a successful load throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var configuratorCases: List<ConfiguratorCase>
    private lateinit var selectedConfiguratorCase: ConfiguratorCase
    /**
     * Used as the base price in every pricing call, and passed on to the alternatives navigation.
     */
    private lateinit var mainProductSalesPrice: BigDecimal

    /**
     * Builds one view model per configuratorId. ConfiguratorFactoryHolder exposes a nullable
     * instance of this factory.
     */
    fun interface Factory {
        fun create(
            configuratorId: String
        ): ConfiguratorBlockViewModel
    }

    init {
        // Queues OnInitialized from the constructor, so it is the first intent this view model
        // handles.
        dispatchIntent(ConfiguratorAction.OnInitialized)
    }

    override suspend fun processIntent(intent: UiAction) {
        // The cast is unchecked at runtime: an intent that is not a ConfiguratorAction throws
        // ClassCastException here.
        when (intent as ConfiguratorAction) {
            ConfiguratorAction.OnInitialized -> {
                viewModelScope.launch {
                    // Launched in viewModelScope, so it is cancelled together with this view
                    // model; it is handed this view model itself.
                    SharedConfiguratorChangeContinuation(viewModel = this@ConfiguratorBlockViewModel)
                }
            }

            is ConfiguratorAction.LoadConfigurator -> {
                loadConfigurators(intent)
            }

            is ConfiguratorAction.OnConfiguratorSlotSelect -> {
                (state.value as? ConfiguratorState.Content)?.let { contentState ->
                    reduceState(
                        ConfiguratorCaseSelectReducer(contentState, this, intent)
                    )
                }
            }

            is ConfiguratorAction.OnConfiguratorCaseSelect -> {
                (state.value as? ConfiguratorState.Content)?.let { contentState ->
                    reduceState {
                        // An out-of-range position throws IndexOutOfBoundsException. Reassigning
                        // this also changes which case OnProductNameClick, OnOtherOptionsClick and
                        // add to cart read.
                        selectedConfiguratorCase =
                            configuratorCases[intent.position]
                        analyticsTracker.trackConfiguratorCaseSelect(
                            caseName = selectedConfiguratorCase.name
                        )

                        // Marks only the block whose blockId equals the new case id; for example,
                        // selecting case B over blocks A and B gives A false and B true.
                        val updatedBlocks = contentState.configuratorCaseBlockStates.map {
                            it.copy(isSelected = it.blockId == selectedConfiguratorCase.id)
                        }.toImmutableList()
                        // Null when no block id matches. The filter below then yields no slots,
                        // and the previously selected block is kept.
                        val selectedBlockState = updatedBlocks.firstOrNull { it.isSelected }

                        // Only the slots whose default product is selected in the newly selected case are priced
                        val selectedSlots = selectedConfiguratorCase.slots.filter { slot ->
                            selectedBlockState?.configuratorProductBlockStates?.any { productState ->
                                productState.isSelected && productState.blockId == slot.defaultConfiguratorProduct.id
                            } == true
                        }

                        // Prices only the selected slots, whereas loading prices every slot of the
                        // first case.
                        val pricing = calculatePricing(selectedSlots)
                        PriceUpdateReducer(
                            pricing = pricing,
                            updatedBlocks = updatedBlocks,
                            selectedBlock = selectedBlockState
                                ?: contentState.selectedConfiguratorCaseBlockState,
                            blockStateReducers = configuratorBlockStateReducers
                        ).reduce(contentState)
                    }
                }
            }

            is ConfiguratorAction.OnEnergyLabelClick -> {
                // A null imageUrl skips both the tracking and the navigation.
                intent.imageUrl?.let { imageUrl ->
                    analyticsTracker.trackEnergyLabelClick()
                    sendSideEffect(ConfiguratorNavigation.ToEnergyLabelImage(imageUrl))
                }
            }

            is ConfiguratorAction.OnEnergyLabelSheetClick -> {
                intent.absoluteUrl?.let { absoluteUrl ->
                    analyticsTracker.trackEnergyLabelSheetClick()
                    sendSideEffect(ConfiguratorNavigation.ToEnergyLabelSheet(absoluteUrl))
                }
            }

            is ConfiguratorAction.OnProductNameClick -> {
                (state.value as? ConfiguratorState.Content)?.let { contentState ->
                    val totalProducts =
                        contentState.configuratorCaseBlockStates.firstOrNull { it.blockId == selectedConfiguratorCase.id }?.configuratorProductBlockStates?.size
                            ?: 0
                    // totalProducts is 0 when no block matches the selected case.
                    analyticsTracker.trackProductNameClick(
                        position = intent.position,
                        totalProducts = totalProducts,
                        productId = intent.productId
                    )
                }
                // Navigates even when state is not Content; only the tracking above depends on it.
                sendSideEffect(ConfiguratorNavigation.ToProductDetails(intent.productId))
            }

            is ConfiguratorAction.OnOtherOptionsClick -> {
                (state.value as? ConfiguratorState.Content)?.let { contentState ->
                    val configuratorProducts =
                        selectedConfiguratorCase.slots.map { it.defaultConfiguratorProduct }

                    // A flag per product block, in block order and unfiltered, next to the case's
                    // default products in slot order.
                    val selectedProducts =
                        contentState.selectedConfiguratorCaseBlockState.configuratorProductBlockStates.map { it.isSelected }

                    // Published to the shared store before the navigation side effect is sent.
                    configuratorSlotsStore.observe(
                        sharedResult = SharedConfiguratorProductCollection(
                            configuratorId = configuratorId,
                            configuratorProducts = configuratorProducts,
                            selectedProducts = selectedProducts
                        )
                    )
                }
                // Reads mainProductSalesPrice, so this throws if no load has succeeded yet.
                sendSideEffect(
                    ConfiguratorNavigation.ToConfiguratorAlternatives(
                        productId = intent.productId,
                        productImageUrl = intent.productImageUrl,
                        configuratorCaseId = intent.configuratorCaseId,
                        clickedSlotPosition = intent.clickedSlotPosition,
                        mainProductSalesPrice = mainProductSalesPrice,
                    )
                )
            }

            is ConfiguratorAction.OnAddToCartClick -> {
                handleOnAddToCartClick()
            }
        }
    }

    /**
     * Sends the given slots together with the stored main product price to the pricing use case
     * and returns its result unchanged.
     */
    fun calculatePricing(slots: List<ConfiguratorSlot>): ConfiguratorPricing =
        getConfiguratorPricingUseCase.invoke(
            PricingUseCaseParam(
                slots,
                mainProductSalesPrice
            )
        )

    private suspend fun handleOnAddToCartClick() {
        // Set before the Content check. If state is not Content, updateButtonState does nothing
        // anyway.
        updateButtonState(ControlState.LOADING)
        val content = state.value as? ConfiguratorState.Content ?: return

        val configuratorProducts = selectedConfiguratorCase.slots
        val selectedBlock = content.selectedConfiguratorCaseBlockState.configuratorProductBlockStates

        // Keeps slots whose default product is selected in the current case block. For example,
        // slots X, Y, Z with Y unselected give [X, Z].
        val productIds = configuratorProducts.filter { slot ->
            selectedBlock.any { productState ->
                productState.isSelected && productState.blockId == slot.defaultConfiguratorProduct.id
            }
        }.map { it.defaultConfiguratorProduct.id }

        // Uses the same filter as productIds, so quantities[i] belongs to productIds[i].
        val quantities = configuratorProducts.filter { slot ->
            selectedBlock.any { productState ->
                productState.isSelected && productState.blockId == slot.defaultConfiguratorProduct.id
            }
        }.map { it.defaultQuantity }

        val addToCartParams = AddProductParams(
            configuratorId,
            selectedConfiguratorCase.id,
            productIds,
            quantities
        )

        // Both outcomes re-enable the button. Only success also tracks the add and moves on to
        // cross-sell.
        when (val result =
            this.addProductFromNewConfiguratorToCartUseCase.invoke(addToCartParams)) {
            is Result.Failure -> {
                monitoring.report(MetricEvent.AddToCartFailure)
                updateButtonState(ControlState.ENABLED)
            }

            is Result.Success -> {
                monitoring.report(MetricEvent.AddToCartSuccess)
                updateButtonState(ControlState.ENABLED)
                // joinToString with defaults joins ids with ", ".
                analyticsTracker.trackAddToCart(configuratorId, productIds.joinToString())
                sendSideEffect(ConfiguratorNavigation.ToCrossSell(configuratorId))
            }
        }
    }

    private suspend fun loadConfigurators(intent: ConfiguratorAction.LoadConfigurator) {
        // On failure the error is only logged; state is left as it was, so a first load that fails
        // leaves Loading.
        when (val result = getConfiguratorUseCase.invoke(configuratorId)) {
            is Result.Failure -> {
                logger.report(
                    LogLevel.ERROR,
                    "Error loading configurator",
                    throwables = MultiThrowables(result.errors)
                )
            }

            is Result.Success -> {
                (result.value as List<ConfiguratorCase>?)?.let {
                    // Reached only for a non-null list; a null value leaves both fields and state
                    // untouched.
                    configuratorCases = it
                    // first() throws NoSuchElementException when the use case returns an empty
                    // list.
                    selectedConfiguratorCase = configuratorCases.first()
                    mainProductSalesPrice = intent.productSalesPrice

                    analyticsTracker.trackLoaded()

                    // The first load prices all slots of the first case, regardless of selection.
                    val pricing = calculatePricing(selectedConfiguratorCase.slots)
                    reduceState(
                        ConfiguratorFinishStep(
                            viewModel = this,
                            configuratorCases = it,
                            pricing = pricing,
                            loadAction = intent
                        )
                    )
                }
            }
        }
    }

    /**
     * Does nothing unless state is Content; it replaces only the button status.
     */
    private fun updateButtonState(buttonState: ControlState) {
        (state.value as? ConfiguratorState.Content)?.let { currentState ->
            reduceState {
                currentState.copy(
                    configuratorButtonStatus = buttonState
                )
            }
        }
    }
}
