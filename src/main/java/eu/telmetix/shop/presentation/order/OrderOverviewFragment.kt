/*
 * Shows orders in a swipe-to-refresh list and turns view-model states and effects into screen
 * changes. render receives states: it switches between the list and the empty layout, fills the
 * adapter and forwards cancel-dialog states to notificationManager. handleEffect receives effects
 * and either navigates or stops the refresh spinner. Input travels the other way: toolbar close,
 * swipe refresh, item actions on actionsSubject, dialog events on eventsSubject and scroll
 * positions are each mapped to a UI event for viewModel.handle. Injection in onAttach must come
 * before any viewModel read, and all subscriptions are made in onViewCreated.
 */
package eu.telmetix.shop.presentation.order

import android.animation.ObjectAnimator
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.animation.OvershootInterpolator

import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.gms.internal.ads.ki3
import com.google.android.gms.internal.ads.tf0_2

import eu.telmetix.designsystem.molecules.toolbar.ToolbarIntent

import eu.telmetix.shop.R
import eu.telmetix.shop.analytics.client.screen.LoginScreenViewSource

import adapters.ActionEvent
import adapters.RelayDelegatedAdapter

import app.compose.screen.BaseFragment
import app.compose.screen.BaseViewModel

import bindings.FragmentOrderOverviewBinding

import bundles.Bundles

import callbacks.Callbacks

import cancelorder.CancelOrderDialog
import app.orders.cancel.CancelOrderView
import cancelorder.Event

import decoration.ItemDividerDecoration

import delegates.FragmentViewBindings

import injection.FragmentInjector

import javax.inject.Inject

import login.ToLoginDirection

import mvi.ViewEffect
import mvi.ViewState

import navigation.FragmentNavigation

import observers.CallbackObserver

import p6.x0_2

import scrollevents.RecyclerScrollEvents

import util.DisposableExt

import app.ui.confetti.RecyclerViewUtils
import app.ui.confetti.ViewExt

import app.common2.ViewModelFactory

import visibleitems.VisibleItems
import visibleitems.VisibleItemsPosition
import io.reactivex.rxjava3.disposables.CompositeDisposable
import com.jakewharton.rxrelay3.PublishRelay

class OrderOverviewFragment : BaseFragment(R.layout.fragment_order_overview) {

    /**
     * Each read calls viewModelFactory.create again, so it depends on the lateinit factory;
     * reading it before the injection in onAttach throws UninitializedPropertyAccessException.
     */
    override val viewModel: BaseViewModel
        get() = viewModelFactory.create(OrderOverviewViewModel::class.java)

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<OrderOverviewViewModel>

    // Holds the fragment that the navigation starts from in its field a
    @Inject
    lateinit var navigator: tf0_2

    /**
     * Receives the Event values built in render and is bound to eventsSubject in onViewCreated,
     * where the fragment listens for CancelOrderDialog events.
     */
    @Inject
    lateinit var notificationManager: CancelOrderView

    private var viewState: OrderOverviewBlockState? = null

    private val binding by FragmentViewBindings.viewBinding(this, FragmentOrderOverviewBinding::bind)

    private val disposables = CompositeDisposable()
    /**
     * Dialog events arrive here after notificationManager.bind; PublishRelay keeps no history, so
     * only events emitted after the subscriptions in onViewCreated reach the view model.
     */
    private val eventsSubject = PublishRelay.create<CancelOrderDialog.UiEvent>()
    /**
     * Shared by every OrderItem built in render; row presses are published here and split by type
     * in onViewCreated.
     */
    private val actionsSubject = PublishRelay.create<OrderAction>()

    /**
     * Holds OrderItem rows for Content and EmptyOrderMoleculeAdapter placeholders for Loading,
     * both typed as ActionEvent.
     */
    private val adapter = RelayDelegatedAdapter<ActionEvent>()

    override fun handleEffect(effect: ViewEffect) {
        // Any effect that is not an OrderOverviewNavigation throws ClassCastException; the cast
        // also smart-casts effect for the branches below.
        effect as OrderOverviewNavigation
        when (effect) {
            is OrderOverviewNavigation.NavigateBack ->
                FragmentNavigation.navController(navigator.a as OrderOverviewFragment).popBackStack()
            // A pull on the layout only sends RefreshOrdersPressed, so without this effect the
            // SwipeRefreshLayout indicator keeps spinning.
            OrderOverviewNavigation.FinishRefreshOrders -> binding.orderOverviewRefreshLayout.isRefreshing = false
            is OrderOverviewNavigation.NavigateToOrderDetail -> {
                val navController = FragmentNavigation.navController(navigator.a as OrderOverviewFragment)
                val bundle = Bundle()
                // The id travels under the key "orderId", so any change here must match what the
                // detail destination reads.
                bundle.putString("orderId", effect.orderId)
                navController.navigate(R.id.action_orderOverviewFragment_to_orderDetailFragment, bundle, null)
            }
            is OrderOverviewNavigation.NavigateToLogin -> {
                val activity = (navigator.a as OrderOverviewFragment).activity
                // activity is null while the fragment is detached; in that case the login
                // navigation is skipped without any error.
                if (activity != null) {
                    x0_2.a(activity).navigate(ToLoginDirection(LoginScreenViewSource.ORDER))
                }
            }
            is OrderOverviewNavigation.NavigateToCancelOrderInformation -> {
                val navController = FragmentNavigation.navController(navigator.a as OrderOverviewFragment)
                val bundle = Bundles.of()
                navController.navigate(R.id.action_orderOverviewFragment_to_cancelOrderInfoFragment, bundle, null)
            }
        }
    }

    override fun render(state: ViewState) {
        // Same cast rule as handleEffect: a state of any other type throws ClassCastException.
        state as OrderOverviewBlockState
        viewState = state
        // The empty layout shows only for Shown and the list only for Content and Loading, so
        // Failed, Empty and Idle hide both views.
        binding.orderLayout.isVisible = state.content is OrderOverviewState.Shown

        val orderToolbar = binding.orderOverviewToolbarContainer
        orderToolbar.render(state.toolBarViewState)

        binding.orderOverviewContent.isVisible =
            state.content is OrderOverviewState.Content || state.content is OrderOverviewState.Loading
        when (val content = state.content) {
            is OrderOverviewState.Content -> {
                // Each order view state becomes one OrderItem wired to actionsSubject, replacing
                // the whole list; three orders give three rows.
                adapter.submitList(
                    ArrayList<ActionEvent>().apply {
                        addAll(content.ordersViewState.map { OrderItem(it, actionsSubject) })
                    }
                )
                // Dialog states are forwarded only while content is Content; each render with a
                // non-null dialogShown sends the matching event, and null sends nothing.
                when (val it = state.dialogShown) {
                    is CancelOrderDialogState.CancelOrder -> {
                        notificationManager.send(
                            Event.CancelOrder(it.orderNumber)
                        )
                    }
                    is CancelOrderDialogState.CancelOrderConfirmed -> {
                        notificationManager.send(
                            Event.OrderCanceled(it.canceledOrder)
                        )
                    }
                    is CancelOrderDialogState.DialogHiddenState -> {
                        notificationManager.send(
                            Event.DismissDialogs
                        )
                    }
                    is CancelOrderDialogState.DialogDismissedState -> {
                        notificationManager.send(
                            Event.CancelOrderFailed
                        )
                    }
                    null -> { }
                }
            }
            is OrderOverviewState.Loading -> adapter.submitList(
                (1..5).map { EmptyOrderMoleculeAdapter() }
            )
            is OrderOverviewState.Failed -> {
                // Failed drops every row and raises Event.UnknownError through
                // notificationManager.
                adapter.clear()
                notificationManager.send(Event.UnknownError)
            }
            is OrderOverviewState.Shown -> ObjectAnimator.ofFloat(
                binding.orderLayout.binding.viewImageEmpty,
                View.X,
                800f,
                90f
            ).apply {
                // The empty image's X moves from 800 to 90 pixels over 450 ms;
                // OvershootInterpolator carries it past 90 before it settles, and this runs on
                // every render of Shown.
                duration = 450
                interpolator = OvershootInterpolator()
            }.start()
            else -> { }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Runs right after super.onAttach, before onViewCreated and any viewModel read, all of
        // which need the lateinit fields set here.
        FragmentInjector.inject(this)
    }

    override fun onDestroyView() {
        // Called before super.onDestroyView, on the composite that collects the observers created
        // in onViewCreated.
        disposables.d()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            ViewExt.hideToolbar(orderOverviewToolbarContainer)
            // Bound before the eventsSubject subscriptions below; the relay does not replay, so an
            // event emitted in between never reaches the view model.
            notificationManager.bind(eventsSubject)

            orderOverviewContent.adapter = this@OrderOverviewFragment.adapter
            RecyclerViewUtils.addDecoration(orderOverviewContent, ItemDividerDecoration(true))

            // Loader bar and background colours are read from theme attributes resolved against
            // root, so they follow the current theme.
            orderOverviewRefreshLayout.setColorSchemeColors(
                ViewExt.getColorAttribute(root, R.attr.colorSwipeRefreshLayoutLoaderBar)
            )
            orderOverviewRefreshLayout.setProgressBackgroundColorSchemeColor(
                ki3.e(root, R.attr.colorSwipeRefreshLayoutLoaderBackground)
            )
            // A pull only asks the view model to reload; the spinner is switched off later by the
            // FinishRefreshOrders effect.
            orderOverviewRefreshLayout.setOnRefreshListener {
                viewModel.handle(OrderOverviewUiEvent.RefreshOrdersPressed)
            }

            // Every observer below follows one pattern: an on-next lambda turns the typed event
            // into a UI event for viewModel.handle, Callbacks.MISSING_ERROR and
            // Callbacks.EMPTY_ACTION fill the other two callbacks, and the observer is then
            // collected with disposables.
            val closeObserver = CallbackObserver<ToolbarIntent.Close>(
                { viewModel.handle(OrderOverviewUiEvent.NavigateBack) },
                Callbacks.MISSING_ERROR,
                Callbacks.EMPTY_ACTION
            )
            // ofType passes only Close intents from the toolbar and drops every other
            // ToolbarIntent.
            orderOverviewToolbarContainer.intents.ofType(ToolbarIntent.Close::class.java).subscribe(closeObserver)
            DisposableExt.addTo(closeObserver, disposables)

            // The order number of the pressed row is carried into PressedCancelOrder.
            val cancelOrderObserver = CallbackObserver<OrderAction.CancelOrderPressed>(
                { viewModel.handle(CancelOrderViewUiEvent.PressedCancelOrder(it.orderNumber)) },
                Callbacks.MISSING_ERROR,
                Callbacks.EMPTY_ACTION
            )
            actionsSubject.ofType(OrderAction.CancelOrderPressed::class.java).subscribe(cancelOrderObserver)
            disposables.a(cancelOrderObserver)

            val cancelOrderInformationObserver = CallbackObserver<OrderAction.CancelOrderInformationPressed>(
                { viewModel.handle(OrderOverviewUiEvent.CancelOrderInformationPressed) },
                Callbacks.MISSING_ERROR,
                Callbacks.EMPTY_ACTION
            )
            actionsSubject.ofType(OrderAction.CancelOrderInformationPressed::class.java)
                .subscribe(cancelOrderInformationObserver)
            disposables.a(cancelOrderInformationObserver)

            val detailsObserver = CallbackObserver<OrderAction.NavigateToDetailsPressed>(
                { viewModel.handle(OrderOverviewUiEvent.NavigateToOrderDetail(it.orderNumber)) },
                Callbacks.MISSING_ERROR,
                Callbacks.EMPTY_ACTION
            )
            actionsSubject.ofType(OrderAction.NavigateToDetailsPressed::class.java).subscribe(detailsObserver)
            disposables.a(detailsObserver)

            // Dialog results come back through eventsSubject: a failure, a confirmed cancel with
            // its order number and a finished cancel each map to their own CancelOrderViewUiEvent.
            val cancelOrderFailedObserver = CallbackObserver<CancelOrderDialog.UiEvent.CancelOrderFailed>(
                { viewModel.handle(CancelOrderViewUiEvent.CancelOrderFailed) },
                Callbacks.MISSING_ERROR,
                Callbacks.EMPTY_ACTION
            )
            eventsSubject.ofType(CancelOrderDialog.UiEvent.CancelOrderFailed::class.java)
                .subscribe(cancelOrderFailedObserver)
            disposables.a(cancelOrderFailedObserver)

            val confirmCancelOrderObserver = CallbackObserver<CancelOrderDialog.UiEvent.CancelOrder>(
                { viewModel.handle(CancelOrderViewUiEvent.ConfirmCancelOrder(it.orderNumber)) },
                Callbacks.MISSING_ERROR,
                Callbacks.EMPTY_ACTION
            )
            eventsSubject.ofType(CancelOrderDialog.UiEvent.CancelOrder::class.java)
                .subscribe(confirmCancelOrderObserver)
            disposables.a(confirmCancelOrderObserver)

            val orderCanceledObserver = CallbackObserver<CancelOrderDialog.UiEvent.OrderCanceled>(
                { viewModel.handle(CancelOrderViewUiEvent.OrderCanceled(it.orderNumber)) },
                Callbacks.MISSING_ERROR,
                Callbacks.EMPTY_ACTION
            )
            eventsSubject.ofType(CancelOrderDialog.UiEvent.OrderCanceled::class.java)
                .subscribe(orderCanceledObserver)
            disposables.a(orderCanceledObserver)

            // Throws ClassCastException if the list has no layout manager or one that is not a
            // LinearLayoutManager, because the cast is to a non-null type.
            val layoutManager = orderOverviewContent.layoutManager as LinearLayoutManager
            val scrollObserver = CallbackObserver<VisibleItemsPosition>(
                {
                    // Each position change sends the total, visible and already-passed counts; 20
                    // items with 5 visible and 14 scrolled past give ScrolledToItem(20, 5, 14).
                    viewModel.handle(
                        OrderOverviewUiEvent.ScrolledToItem(
                            it.totalItemCount,
                            it.visibleItemsCount,
                            it.pastVisibleItems
                        )
                    )
                },
                Callbacks.MISSING_ERROR,
                Callbacks.EMPTY_ACTION
            )
            VisibleItems.positionChanges(RecyclerScrollEvents(orderOverviewContent), layoutManager)
                .subscribe(scrollObserver)
            disposables.a(scrollObserver)
        }
    }
}
