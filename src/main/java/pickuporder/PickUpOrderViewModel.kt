/*
 * Drives a pick-up order selection screen: creating it dispatches a start event, which loads
 * orders through the use case and reduces the state to error, empty or loaded content. It also
 * reports the store and the loaded order ids to the analytics tracker. Screen events pass through
 * handleEvent, where back, close and continue actions become VisitEvent side effects and order
 * taps are tracked and then applied as a selection update. Continuing with an order needs Content
 * state with at least one selected order, and the selected ids are copied into the VisitDetails
 * passed on.
 */
package pickuporder

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import eu.telmetix.shop.common.Resource
import eu.telmetix.shop.instore.quincy.domain.common.models.VisitDetails
import logging.Logger
import app.events.ScreenEvent
import app.events.VisitEvent
import ordermapper.PickUpOrderDomainModelSummaryMapper
import app.order.content.ContentState
import order.selection.OrderSelectionTracking
import app.pickuporder.PickUpOrdersUseCase
import app.compose.screen.BaseViewModel

/**
 * VisitDetails is supplied at creation through the assisted factory, while the other dependencies
 * come from injection.
 */
internal class PickUpOrderViewModel @AssistedInject constructor(
    @Assisted private val visitDetails: VisitDetails,
    private val getPickUpOrders: PickUpOrdersUseCase,
    val pickUpOrderSummaryDomainToPresentationMapper: PickUpOrderDomainModelSummaryMapper,
    private val pickUpOrdersAnalyticsTracker: OrderSelectionTracking,
    private val logger: Logger,
) : BaseViewModel<ContentState, ScreenEvent, VisitEvent>(
    initialState = ContentState.Loading,
) {
    init {
        // Because this is dispatched from init, the order load starts once per instance, as soon
        // as it is created.
        dispatchIntent(ScreenEvent.OnScreenStarted)
    }

    override suspend fun handleEvent(event: ScreenEvent) {
        when (event) {
            is ScreenEvent.BackIconClicked -> sendSideEffect(VisitEvent.DismissedEvent)
            is ScreenEvent.CloseIconClicked -> sendSideEffect(VisitEvent.RetryEvent)
            is ScreenEvent.ContinueClicked -> handleContinueWithOrderTapped()
            is ScreenEvent.ContinueWithoutOrderClicked -> {
                pickUpOrdersAnalyticsTracker.skipOrderSelection()
                sendSideEffect(VisitEvent.ToVisitNameEvent(visitingDetails = visitDetails))
            }

            is ScreenEvent.OnScreenStarted -> handleScreenStarted()
            is ScreenEvent.OrderItemClicked -> {
                val content = state.value as? ContentState.Content
                // The index is -1 when the id is missing or the state is not Content. For example,
                // with orders A, B, C and B tapped, the index is 1 and the total is 3.
                val index = content?.orders?.indexOfFirst { it.orderId == event.orderId } ?: -1
                pickUpOrdersAnalyticsTracker.selectOrder(
                    index = index,
                    totalSelectionCount = content?.orders?.size ?: 0,
                    orderId = event.orderId,
                )
                val currentState = state.value
                // A tap while Loading is still tracked, with index -1 and total 0, but changes no
                // state.
                if (currentState is ContentState.Content) {
                    reduceState(
                        SelectionUpdateFunction(
                            state = currentState,
                            orderId = event.orderId,
                        ),
                    )
                }
            }
        }
    }

    private suspend fun handleContinueWithOrderTapped() {
        val content = state.value as? ContentState.Content
        val ids =
            content?.orders?.filter { it.isSelected }?.map { it.orderId }.takeIf {
                it.isNullOrEmpty().not()
            }
        if (ids == null) {
            logger.error("PickUpOrderViewModel: The list of selected orders is empty")
        } else {
            // Only the first selected id is tracked, while the whole list goes into the side
            // effect.
            pickUpOrdersAnalyticsTracker.continueWithOrder(ids.first())

            // copy keeps the other visit fields and replaces only orderIds.
            sendSideEffect(
                sideEffect = VisitEvent.ToVisitNameEvent(
                    visitingDetails = visitDetails.copy(orderIds = ids),
                ),
            )
        }
    }

    private suspend fun handleScreenStarted() {
        // The store is tracked before loading, so it is reported even when the load fails.
        pickUpOrdersAnalyticsTracker.selectStore(visitDetails.visitingStore.storeId)

        when (val content = getPickUpOrders()) {
            is Resource.Error -> reduceState(ErrorReducer())
            is Resource.Success -> {
                // A successful but empty result gets its own state, separate from an error.
                if (content.data.isEmpty()) {
                    reduceState(EmptyReducer())
                } else {
                    reduceState(LoadedContentReducer(this, content))

                    // Order ids are tracked only for a non-empty result, after the state is
                    // reduced.
                    pickUpOrdersAnalyticsTracker.selectOrderIds(orderIds = content.data.map { it.orderId })
                }
            }
        }
    }

    @AssistedFactory
    internal interface PickUpOrderViewModelFactory {
        fun create(visitDetails: VisitDetails): PickUpOrderViewModel
    }
}
