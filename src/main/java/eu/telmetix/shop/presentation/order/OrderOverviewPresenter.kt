/*
 * Drives the order overview screen. A first load is chosen from the starting list state, and
 * toolbar, scroll, list, card, banner and refresh events are mapped into intents. Those intents
 * are handled into partial states and reduced into view states. sessionState reads the current
 * session for that first load. loadOrderOverview refreshes orders on the IO scheduler, emits
 * OrdersLoading before the result and passes failures to OrderLoadErrorMapper. Errors in the main
 * view-state stream fall back to a stream built from the initial state.
 */
package eu.telmetix.shop.presentation.order

import androidx.recyclerview.widget.LinearLayoutManager

import eu.telmetix.designsystem.molecules.toolbar.ToolbarIntent
import eu.telmetix.shop.presentation.order.notificationbanner.OrderNotificationBannerView

import extensions.scrollPositions

import logging.Logger

import ordercard.OrderCardView

import orderdata.OrderRepository
import orderdata.RefreshOrdersCall
import orderdata.ReturnRepository

import orderoverview.DefaultSessionMapper
import orderoverview.InitialSessionMapper
import orderoverview.OrderHandleIntentReference
import orderoverview.OrderLoadErrorMapper
import orderoverview.OrderLoadStateConsumer
import orderoverview.OrderOverviewInteractor
import orderoverview.OrderOverviewInteractorImpl
import orderoverview.OrderOverviewNavigator
import orderoverview.OrderOverviewView
import orderoverview.OrderSubscribeAction
import orderoverview.OrderViewStateConsumer
import orderoverview.OrderViewStateReducer
import orderoverview.OrderViewStateSource
import orderoverview.OrdersLoadedHandler
import orderoverview.RefreshSessionMapper
import orderoverview.SessionMapper

import ordertracking.OrderOverviewTracker
import ordertracking.OrderOverviewTrackerImpl

import providers.InstanceProvider

import rx.Stream

import rxcoroutines.singleFromSuspend

import rxio.IoSchedulers

import rxmain.MainThreadSchedulers

import rxmixed.SingleToStream

import rxsingle.DoOnSuccessSingle
import rxsingle.MapSingle
import rxsingle.ObserveOnSingle

import rxstreams.ActionStream
import rxstreams.CallableStream
import rxstreams.EmptyStream
import rxstreams.ErrorResumeStream
import rxstreams.ErrorReturnStream
import rxstreams.MapStream

import rxviews.ScrollEventStream

import schedulers.AppSchedulerProvider
import schedulers.SchedulerProvider

import session.SessionRepository

import sessioninjection.SessionRepositoryProvider

class OrderOverviewPresenter(
    view: OrderOverviewFragment,
    interactor: OrderOverviewInteractorImpl,
    sessionProvider: SessionRepositoryProvider,
    val orderRepository: OrderRepository,
    val returnRepository: ReturnRepository,
    val navigator: OrderOverviewNavigator,
    schedulers: AppSchedulerProvider,
    val logger: Logger,
    tracker: OrderOverviewTrackerImpl
) {
    var backPressEvents: OrderListState.Loaded? = null
    val view: OrderOverviewView = view
    val interactor: OrderOverviewInteractor = interactor
    /**
     * The session repository is fetched through this provider on each sessionState call; no single
     * instance is kept.
     */
    val sessionProvider: InstanceProvider<SessionRepository> = sessionProvider
    val schedulers: SchedulerProvider = schedulers
    val tracker: OrderOverviewTracker = tracker

    fun viewStates(initialState: OrderOverviewViewState): ErrorResumeStream<OrderOverviewViewState> {
        val listState = initialState.listState
        // The first load depends on the list state the screen starts in
        val initialLoad = if (listState is OrderListState.Initial) {
            SingleToStream(sessionState(), InitialSessionMapper(this))
        } else if (listState is OrderListState.Refreshing) {
            SingleToStream(sessionState(), RefreshSessionMapper(this))
        } else {
            SingleToStream(sessionState(), DefaultSessionMapper(this))
        }

        // The cast always succeeds because view comes from the OrderOverviewFragment parameter.
        val fragment = view as OrderOverviewFragment
        // Only IconTapped toolbar intents pass ofType; every other toolbar intent is dropped here.
        val toolbarIntents = MapStream(
            fragment.binding.toolbar.intents.ofType(ToolbarIntent.IconTapped::class.java),
            ToolbarIntentMapper
        )

        // Precondition: the order list must have a LinearLayoutManager (or a subclass) set before
        // viewStates is called. A null or different manager makes this cast throw.
        val layoutManager = fragment.binding.orderList.layoutManager as LinearLayoutManager
        val orderList = fragment.binding.orderList
        // Scroll positions are read through the layout manager and flat-mapped through
        // ScrollIntentMapper. A single position can therefore yield zero or more intents.
        val scrollIntents = ScrollEventStream(orderList)
            .scrollPositions(layoutManager)
            .flatMap(ScrollIntentMapper(fragment))

        // One list-event stream is split by subtype into three intent streams. Event subtypes not
        // named here produce no intent.
        val orderListEvents = fragment.orderListEvents
        val orderClickedIntents = MapStream(
            orderListEvents.ofType(OrderListEvent.OrderClicked::class.java),
            OrderClickedMapper
        )
        val actionClickedIntents = MapStream(
            orderListEvents.ofType(OrderListEvent.ActionClicked::class.java),
            ActionClickedMapper
        )
        val retryClickedIntents = MapStream(
            orderListEvents.ofType(OrderListEvent.RetryClicked::class.java),
            RetryClickedMapper
        )

        // Card events are split the same way into details, return and repair intents.
        val orderCardEvents = fragment.orderCardEvents
        val detailsTappedIntents = MapStream(
            orderCardEvents.ofType(OrderCardView.Event.DetailsTapped::class.java),
            DetailsTappedMapper
        )
        val returnTappedIntents = MapStream(
            orderCardEvents.ofType(OrderCardView.Event.ReturnTapped::class.java),
            ReturnTappedMapper
        )
        val repairTappedIntents = MapStream(
            orderCardEvents.ofType(OrderCardView.Event.RepairTapped::class.java),
            RepairTappedMapper
        )

        val bannerIntents = MapStream(
            fragment.bannerEvents.ofType(OrderNotificationBannerView.Event.ActionClicked::class.java),
            BannerActionMapper
        )

        // mergeArray subscribes to all ten sources and emits intents in arrival order; argument
        // order gives no priority. refreshIntents is passed unmapped because it already emits
        // intents.
        val intents = Stream.mergeArray(
            toolbarIntents,
            orderClickedIntents,
            actionClickedIntents,
            scrollIntents,
            detailsTappedIntents,
            repairTappedIntents,
            returnTappedIntents,
            retryClickedIntents,
            fragment.refreshIntents,
            bannerIntents
        )
        // This refers to handleIntent by name and descriptor. It takes an OrderOverviewIntent and
        // returns an Observable of partial states.
        val handleIntent = OrderHandleIntentReference(
            1,
            this,
            OrderOverviewPresenter::class.java,
            "handleIntent",
            "handleIntent(Leu/telmetix/shop/presentation/order/OrderOverviewIntent;)Lio/reactivex/Observable;",
            0
        )
        // The first load and the handled intents run side by side, so user intents are not held
        // back until the load finishes. observeOn is applied here, before the subscribe-action
        // stream is merged in.
        val partialStates = Stream.merge(initialLoad, intents.flatMap(handleIntent))
            .observeOn(MainThreadSchedulers.mainThread())

        // The scan is seeded with initialState, and OrderViewStateConsumer sees every reduced
        // state.
        val viewStates = Stream.merge(partialStates, ActionStream(EmptyStream.INSTANCE, OrderSubscribeAction(this)))
            .scan(initialState, OrderViewStateReducer)
            .doOnNext(OrderViewStateConsumer(this))

        // If any part of the chain errors, the screen continues with the stream from
        // OrderViewStateSource, built with initialState.
        return viewStates.onErrorResumeNext(CallableStream(OrderViewStateSource(this, initialState)))
    }

    /**
     * The result is a Single of the current session mapped by SessionMapper. It is consumed by the
     * session mappers in viewStates.
     */
    fun sessionState() = MapSingle(sessionProvider.get().currentSession(), SessionMapper(this))

    fun loadOrderOverview(): ErrorReturnStream<*> {
        val orderRepository = orderRepository

        // The suspending RefreshOrdersCall is wrapped as a Single, and subscribeOn runs it on the
        // IO scheduler.
        val refreshedOrders = singleFromSuspend(RefreshOrdersCall(orderRepository, 1, null))
            .subscribeOn(IoSchedulers.IO)
        val mainScheduler = MainThreadSchedulers.mainThread()
        // The refresh result is moved to the main thread before OrdersLoadedHandler runs.
        val observedOrders = ObserveOnSingle(refreshedOrders, mainScheduler)

        // startWith places OrdersLoading ahead of the refresh result, so a successful call emits
        // OrdersLoading and then the loaded value. OrderLoadStateConsumer sees both.
        val loadStates = DoOnSuccessSingle(observedOrders, OrdersLoadedHandler(this))
            .toStream()
            .startWith(OrdersLoading)
        val handledLoadStates = loadStates.doOnNext(OrderLoadStateConsumer(this))

        // The whole load is wrapped with OrderLoadErrorMapper, so a failed refresh is turned into
        // a value by that mapper.
        return ErrorReturnStream(handledLoadStates, OrderLoadErrorMapper)
    }
}
