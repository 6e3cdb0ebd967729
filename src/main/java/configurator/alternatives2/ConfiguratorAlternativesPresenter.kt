/*
 * Loads the alternatives for one configurator slot and lets the user confirm a choice that is
 * written back to the shared slots store. On creation it fetches alternatives by configurator id
 * and product code. On success it reads the current slots state from ConfiguratorSlotsStore, keeps
 * its products and selection flags, computes a discount percentage and a sales price total, sets
 * the loaded state and reports analytics from the resulting AlternativesConfiguration. Selection
 * intents pass the current configuration state to handler objects given to setState. Confirming
 * marks selectedSlotIndex as selected, pushes a new ConfiguratorSlotsState to the store and
 * navigates Done; a failed fetch logs and navigates Done.
 */
package configurator.alternatives2

import app.activity.LogLevel
import configurator.ConfiguratorCaseDetails
import configurator.GetConfiguratorAlternativesUseCaseParams
import app.configurator.pricing.DiscountPercentageUseCase
import app.configurator.pricing.SalesPriceTotalUseCase
import app.configurator.slots.ConfiguratorSlotsStore
import app.configurator.usecase.GetConfiguratorAlternativesUseCase
import app.configurator3.ConfiguratorProduct
import app.configurator3.ConfiguratorSlotsState
import app.configurator3.TotalSalesPriceUseCaseParam
import app.logging.Logger
import com.google.android.gms.internal.ads.s52
import configurator.alternatives.analytics.AlternativesAnalyticsTracker
import configurator.alternatives.di.AlternativesStoreFactory
import configurator.alternatives.model.AlternativesIntent
import configurator.alternatives.model.AlternativesNavigation
import configurator.alternatives.model.AlternativesUiState
import configurator.alternatives.model.AlternativesUiState.AlternativesConfiguration
import eu.telmetix.shop.common.Result
import eu.telmetix.shop.common.throwables.MultiThrowables
import java.math.BigDecimal
import mvi.store.ViewModel

/**
 * selectedSlotIndex is the slot this screen edits and the entry that confirmation flips to true;
 * totalPrice is the original total handed to the sales price calculation.
 */
internal class ConfiguratorAlternativesPresenter(
  private val configuratorId: String?,
  private val configuratorName: String?,
  private val productCode: String?,
  private val selectedSlotIndex: Int,
  private val totalPrice: BigDecimal?,
  private val getConfiguratorAlternativesUseCase: GetConfiguratorAlternativesUseCase,
  private val calculateConfiguratorsDiscountPercentageUseCase: DiscountPercentageUseCase,
  private val calculateConfiguratorsTotalSalesPriceUseCase: SalesPriceTotalUseCase,
  private val configuratorSlotsStore: ConfiguratorSlotsStore,
  private val configuratorAlternativesBlockStateReducers: ConfiguratorDetailsMappers,
  private val alternativeConfiguratorToSharedConfiguratorProductMapper: s52,
  private val analyticsTracker: AlternativesAnalyticsTracker,
  private val logger: Logger
) : ViewModel<AlternativesUiState, AlternativesIntent, AlternativesNavigation>(
  initialUiState = AlternativesUiState.Initial
) {

  interface Factory : AlternativesStoreFactory

  /**
   * Set only when a fetch succeeds with a non-null value.
   */
  private var alternatives: ConfiguratorCaseDetails? = null
  /**
   * Both lateinit lists are assigned only when a load succeeds and the slots store already holds a
   * state. Reading them before that throws UninitializedPropertyAccessException, which is why
   * processIntent checks isInitialized.
   */
  private lateinit var configuratorProducts: List<ConfiguratorProduct>
  private lateinit var configuratorSlotsSelection: List<Boolean>

  override suspend fun onCreate() {
    loadAlternatives()
  }

  override suspend fun processIntent(intent: AlternativesIntent) {
    when (intent) {
      is AlternativesIntent.AlternativeSelection -> {
        // Selection only applies once a loaded configuration is shown; while the state is still
        // Initial the intent is dropped.
        val currentUiState = uiState.value as? AlternativesConfiguration
        if (currentUiState != null) {
          setState(SelectAlternativeHandler(currentUiState, this, intent))
        }
      }

      is AlternativesIntent.AlternativeSelectionAll -> {
        // Marks slot intent.index as selected and leaves the other entries as they are, e.g.
        // [false, true, false] with index 0 becomes [true, true, false]; skipped when no load set
        // the list.
        if (::configuratorSlotsSelection.isInitialized) {
          configuratorSlotsSelection = configuratorSlotsSelection.mapIndexed { index, s ->
            if (index == intent.index) true else s
          }
        }
        val currentUiState = uiState.value as? AlternativesConfiguration
        if (currentUiState != null) {
          setState(DefaultAlternativeSelectionHandler(currentUiState, this, intent))
        }
      }

      is AlternativesIntent.AlternativesConfigurationAction -> {
        if (!::configuratorSlotsSelection.isInitialized && !::configuratorProducts.isInitialized) return

        // Same marking for the slot this screen was opened for, e.g. selectedSlotIndex 2 turns
        // [true, false, false] into [true, false, true].
        configuratorSlotsSelection =
          configuratorSlotsSelection.mapIndexed { index, boolean ->
            if (index == selectedSlotIndex) true else boolean
          }
        analyticsTracker.onAlternativeLabelTapped()
        // Hands the stored products and the updated selection to the shared slots store as a new
        // state before navigating Done.
        configuratorSlotsStore.addIntent(
          ConfiguratorSlotsState(
            configuratorId,
            configuratorProducts,
            configuratorSlotsSelection
          )
        )
        handleIntent(AlternativesNavigation.Done)
      }

      is AlternativesIntent.OtherAlternativesTapped -> {
        analyticsTracker.onOtherAlternativeTapped()
      }
    }
  }

  /**
   * Runs once from onCreate; the UI state changes only when the fetch succeeds with a value and
   * the slots store already has a state.
   */
  private suspend fun loadAlternatives() {
    val caseDetailsParams = GetConfiguratorAlternativesUseCaseParams(
      configuratorCaseId = configuratorId,
      productId = productCode
    )

    when (val alternativesResult = getConfiguratorAlternativesUseCase(caseDetailsParams)) {
      is Result.Success -> {
        // A success with a null value does nothing: the state stays Initial and no navigation
        // happens.
        alternativesResult.value?.let { alternativesCaseDetails ->
          alternatives = alternativesCaseDetails
          // Reads the store's current value without waiting; if it is null, the screen stays
          // Initial.
          val currentSlot = configuratorSlotsStore.state.flow.value
          currentSlot?.let {
            val staticSlots = it.configuratorProducts
            configuratorSlotsSelection = it.configuratorSlotsSelection
            configuratorProducts = staticSlots
            // The discount uses the ids of the fetched alternatives' slots, while the price total
            // uses the sales prices of the stored products together with the passed total.
            val discountPercentage = calculateConfiguratorsDiscountPercentageUseCase(
              alternativesCaseDetails.slots.map { slot -> slot.id }
            )
            val totalSalesPrice = calculateConfiguratorsTotalSalesPriceUseCase(
              TotalSalesPriceUseCaseParam(
                salesPrices = staticSlots.map { slot -> slot.salesPrice },
                originalTotalSalesPrice = totalPrice
              )
            )
            val caseAlternativeDetailsContainer =
              ConfiguratorAlternativesLoaded(
                presenter = this,
                discountPercentage = discountPercentage,
                totalSalesPrice = totalSalesPrice,
                gridSlotContainers = staticSlots,
                alternativesCaseDetails = alternativesCaseDetails
              )
            // The analytics below re-read uiState.value after setState and run only if it is now
            // an AlternativesConfiguration.
            setState(caseAlternativeDetailsContainer)

            (uiState.value as? AlternativesConfiguration)?.let { state ->
              val alternativesList = state.alternativesBlock.alternatives
              val selectedAlternative = alternativesList.firstOrNull { alternative -> alternative.isSelected }
              val slotsCount = state.slots.size
              // A missing selection is reported as an empty id and name rather than skipped.
              val selectedId = selectedAlternative?.id ?: ""
              val selectedName = selectedAlternative?.name ?: ""
              analyticsTracker.trackAlternativesShown(
                selectedSlotIndex,
                slotsCount,
                alternativesList.size,
                selectedId,
                selectedName
              )
            }
            (uiState.value as? AlternativesConfiguration)?.let { state ->
              val alternativesBlock = state.alternativesBlock
              val selectedAlternative =
                alternativesBlock.alternatives.firstOrNull { alternative -> alternative.isSelected }
              val selectedId = selectedAlternative?.id ?: ""
              // Ids are joined with commas, e.g. alternatives a1 and a2 give "a1,a2".
              val alternativeIds = alternativesBlock.alternatives.joinToString(",") { alternative -> alternative.id }
              analyticsTracker.trackSelectedAlternative(selectedId, alternativeIds)
            }
          }
        }
      }

      is Result.Failure -> {
        // All errors are wrapped in one MultiThrowables so a single log entry carries them, then
        // navigation Done leaves the screen.
        logger.log(
          LogLevel.ERROR,
          "Getting configurator alternatives failed",
          throwable = MultiThrowables(alternativesResult.errors)
        )
        handleIntent(AlternativesNavigation.Done)
      }
    }
  }
}
