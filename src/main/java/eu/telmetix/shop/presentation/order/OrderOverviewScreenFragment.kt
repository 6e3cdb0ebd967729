package eu.telmetix.shop.presentation.order

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import app.common2.ViewModelFactory
import app.compose.screen.BaseFragment
import app.login.navigation.ActionToLoginFragment
import app.orders.cancel.CancelOrderDialogFragment.DialogType
import app.orders.cancel.CancelOrderDialogFragment.Event
import app.orders.cancel.CancelOrderView
import app.orders.cancel.OrderEvent
import cancel.CancelOrderDialog
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import eu.telmetix.shop.R
import eu.telmetix.shop.analytics.client.screen.LoginScreenViewSource
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.subjects.PublishSubject
import javax.inject.Inject
import com.jakewharton.rxrelay3.PublishRelay

/**
 * The order overview of the built [OrderOverviewViewModel] under the main graph's name
 * (`OrderOverviewFragment.kt` beside it is another version, whose view model takes
 * `OrderOverviewUiEvent`s): the orders as the project's [OrderItem] rows, whose taps open an
 * order's detail and whose cancel button asks the view model to cancel it. The cancel dialogs are
 * the activity's alert dialogs ([CancelOrderView]), shown as the state's dialog asks and whose
 * buttons go back to the view model with the tag of the dialog they came from; the cancel
 * information link opens the project's cancel order information. Scrolled to its end, the list loads the
 * next page of orders.
 */
internal class OrderOverviewFragment :
    BaseFragment<OrderOverviewBlockState, OrderOverviewInteraction, OrderOverviewNavigation>(R.layout.fragment_order_overview) {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<OrderOverviewViewModel>

    @Inject
    lateinit var dialogs: CancelOrderView

    private val screenViewModel by viewModels<OrderOverviewViewModel> { viewModelFactory }

    private val adapter = GroupAdapter<GroupieViewHolder>()

    /** The rows' clicks. */
    private val rowEvents = PublishSubject.create<OrderOverviewUiEvent>()

    /** The dialogs' clicks, while the screen is started. */
    private val dialogEvents = PublishRelay.create<Event>()

    private val disposables = CompositeDisposable()

    /** The dialog last shown for the state, so a state re-rendered shows it once. */
    private var shownDialog: CancelOrderDialogState? = null

    override fun getViewModel() = screenViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val list = view.requireViewById<RecyclerView>(R.id.order_overview_content)
        list.adapter = adapter
        // Scrolled to the list's end, the overview asks for the page after the last one listed.
        list.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val content = screenViewModel.state.value.content as? OrderOverviewState.Content ?: return
                if (dy > 0 && !recyclerView.canScrollVertically(1)) {
                    dispatchIntent(OrderOverviewInteraction.LoadMoreOrders(content.currentPage + 1))
                }
            }
        })
    }

    override fun renderState(state: OrderOverviewBlockState) {
        val view = view ?: return
        view.requireViewById<TextView>(R.id.order_overview_title).setText(state.toolBarViewState.textRes ?: R.string.order_overview_toolbar_title)
        val content = state.content
        view.requireViewById<View>(R.id.order_overview_empty).isVisible = content is OrderOverviewState.Shown
        adapter.update(if (content is OrderOverviewState.Content) content.ordersViewState.map { OrderItem(it, rowEvents) } else emptyList())
        if (state.dialogShown != shownDialog) {
            shownDialog = state.dialogShown
            when (val dialog = state.dialogShown) {
                is CancelOrderDialogState.CancelOrder -> dialogs.render(OrderEvent.CancelOrder(dialog.orderNumber))
                is CancelOrderDialogState.CancelOrderConfirmed -> dialogs.render(OrderEvent.OrderCanceled(dialog.canceledOrder))
                CancelOrderDialogState.DialogDismissedState -> dialogs.render(OrderEvent.CancelOrderFailed)
                // The dialog closed itself with the click that hid it.
                CancelOrderDialogState.DialogHiddenState, null -> Unit
            }
        }
        if (content is OrderOverviewState.Failed) dialogs.render(OrderEvent.UnknownError)
    }

    override fun onEffect(effect: OrderOverviewNavigation) {
        when (effect) {
            is OrderOverviewNavigation.NavigateToOrderDetail -> findNavController().navigate(
                R.id.action_orderOverviewFragment_to_orderDetailFragment,
                Bundle().apply { putString("orderId", effect.orderId) },
            )
            OrderOverviewNavigation.NavigateBack -> findNavController().popBackStack()
            OrderOverviewNavigation.NavigateToLogin -> findNavController().navigate(ActionToLoginFragment(LoginScreenViewSource.ORDER))
            OrderOverviewNavigation.NavigateToCancelOrderInformation ->
                findNavController().navigate(R.id.action_orderOverviewFragment_to_cancelOrderInfoFragment)
            // The overview has no pull to refresh.
            OrderOverviewNavigation.FinishRefreshOrders -> Unit
        }
    }

    override fun onStart() {
        super.onStart()
        dialogs.attach(dialogEvents)
        disposables.add(rowEvents.subscribe { event ->
            dispatchIntent(
                when (event) {
                    is OrderOverviewUiEvent.CancelOrderPressed -> OrderOverviewInteraction.CancelOrder(event.orderId)
                    is OrderOverviewUiEvent.CancelOrderInformationPressed ->
                        OrderOverviewInteraction.CancelOrderInformationClicked(event.orderId)
                    is OrderOverviewUiEvent.NavigateToDetailsPressed ->
                        OrderOverviewInteraction.NavigateToDetails(event.orderId, event.orderDate)
                },
            )
        })
        disposables.add(dialogEvents.subscribe { event ->
            val tag = event.kind.tag()
            when (event) {
                is Event.ToolbarInputEvent -> dispatchIntent(OrderOverviewInteraction.DialogPositiveButtonPressed(tag))
                is Event.ToolbarClickEvent -> dispatchIntent(OrderOverviewInteraction.DialogNegativeButtonPressed(tag))
                is Event.DismissClickEvent -> dispatchIntent(OrderOverviewInteraction.CancelDialogTappingOutside(tag))
                is Event.RetryClickEvent -> Unit
            }
        })
    }

    override fun onStop() {
        disposables.clear()
        dialogs.detach()
        super.onStop()
    }

    /** The question names the order to cancel; the confirmation's button closes the cancel, which reloads the orders. */
    private fun DialogType?.tag(): CancelOrderDialog.Tag? = when (this) {
        is DialogType.CancelConfirmation -> CancelOrderDialog.Tag.Confirmed(orderId)
        DialogType.OrderCanceledType -> CancelOrderDialog.Tag.Dismissed
        else -> null
    }
}
