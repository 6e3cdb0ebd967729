package eu.telmetix.shop.presentation.order.detail.presentation.ui

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import app.common2.ViewModelFactory
import app.compose.contract.ScreenLifecycleEvent
import app.injection.FragmentInjector
import app.login.navigation.ActionToLoginFragment
import app.order.events.OrderDetailBlockState
import app.order.events.OrderDetailContent
import app.order.events.OrderDetailViewModel
import app.order.events.OrderEffect
import app.order.events.OrderEvent
import app.order.events.asContent
import app.order.ui.OrderActionButtons
import app.order.ui.OrderFaq
import app.orderdetail.ActionOrderDetailFragmentToCancelOrderDialogFragment
import app.orderdetail.OrderDetailFragmentArgs
import app.orderdetail.OrderDetailToReturnAndRepairAction
import databinding.FragmentOrderDetailBinding
import eu.telmetix.shop.R
import eu.telmetix.shop.analytics.client.screen.LoginScreenViewSource
import kotlinx.coroutines.launch
import snackbar2.SnackbarDisplay
import javax.inject.Inject

/**
 * The order detail under the main graph's name, the host of this version's
 * [OrderDetailViewModel] (app/order/events; its own fragment, a `BaseFragment` with
 * `dispatchIntent`, stands nowhere), written beside the other versions of the screen
 * (`OrderDetailFragment.kt` here, an `MviFragment` of section items whose view model, state and
 * sections the tree holds nowhere; `../../OrderDetailFragment.kt` with its RxJava presenter): the
 * order of the overview's `orderId` ([OrderDetailFragmentArgs]) as the view model's state has it,
 * its lines of text, the cancel and return buttons ([OrderActionButtons]) and the order's questions
 * and answers ([OrderFaq]), whose events go to the view model; its effects open what they name.
 * The cancel opens the cancel order dialog
 * (`order/cancel/CancelOrderDialogFragment.kt`), after which the order is loaded again; the
 * return opens the order's return page in the web view.
 */
class OrderDetailFragment : Fragment(R.layout.fragment_order_detail) {

    @Inject
    lateinit var viewModelFactory: OrderDetailViewModel.Factory

    lateinit var snackbarNotifier: SnackbarDisplay

    val viewModel by viewModels<OrderDetailViewModel> {
        ViewModelFactory { viewModelFactory.create(OrderDetailFragmentArgs.fromBundle(requireArguments()).orderId) }
    }

    /** The cancel dialog was opened: once it closes, the order is loaded again, cancelled or not. */
    private var cancelAsked = false

    private val backFromCancel = NavController.OnDestinationChangedListener { _, destination, _ ->
        if (cancelAsked && destination.id == R.id.orderDetailFragment) {
            cancelAsked = false
            viewLifecycleOwner.lifecycleScope.launch { viewModel.loadOrders() }
        }
    }

    override fun onAttach(context: android.content.Context) {
        FragmentInjector.inject(this)
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val content = FragmentOrderDetailBinding.bind(view).viewOrderDetailContent as LinearLayout
        view.requireViewById<ComposeView>(R.id.view_order_detail_actions).setContent {
            val state by viewModel.state.collectAsState()
            val order = state.content.asContent
            Column(verticalArrangement = Arrangement.spacedBy(16.dp)) {
                OrderActionButtons(order?.isCancelable == true, order?.isReturnable == true, viewModel::dispatchIntent)
                order?.faq?.let { OrderFaq(it, viewModel::dispatchIntent) }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            launch { viewModel.state.collect { render(content, it) } }
            launch { viewModel.sideEffectFlow.collect { onEffect(it as OrderEffect) } }
        }
    }

    override fun onStart() {
        super.onStart()
        viewModel.onLifecycleEvent(ScreenLifecycleEvent.ON_START)
        findNavController().addOnDestinationChangedListener(backFromCancel)
    }

    override fun onStop() {
        findNavController().removeOnDestinationChangedListener(backFromCancel)
        super.onStop()
    }

    private fun render(content: LinearLayout, state: OrderDetailBlockState) {
        content.removeAllViews()
        line(content, state.toolbarState.title).textSize = 20f
        when (val body = state.content) {
            is OrderDetailContent.Content -> body.lines.forEach { line(content, it) }
            OrderDetailContent.Error -> line(content, getString(R.string.message_error))
            OrderDetailContent.Idle, OrderDetailContent.Loading, OrderDetailContent.WaitingForLogin -> Unit
        }
    }

    private fun onEffect(effect: OrderEffect) {
        when (effect) {
            OrderEffect.NavigateBack -> findNavController().popBackStack()
            OrderEffect.NavigateToLogin -> findNavController().navigate(ActionToLoginFragment(LoginScreenViewSource.ORDER))
            OrderEffect.OpenCancelOrderDialog -> {
                cancelAsked = true
                findNavController().navigate(ActionOrderDetailFragmentToCancelOrderDialogFragment(viewModel.orderNumber))
            }
            is OrderEffect.ToReturnAndRepair -> findNavController().navigate(OrderDetailToReturnAndRepairAction(effect.tab, effect.url))
            // As the other version's NotificationNoticeSnackbarJob confirms it; its undo turns the order notifications off again.
            OrderEffect.NotificationsEnabled -> snackbarNotifier.showSuccessSnackbar(
                getString(R.string.order_notification_notice_confirmation),
                getString(R.string.order_notification_notice_undo),
            ) { viewModel.dispatchIntent(OrderEvent.DisableOrderInfoNotifications) }
            // The detail shows no control that sends the others.
            else -> Unit
        }
    }

    private fun line(content: LinearLayout, text: String) = TextView(requireContext()).also {
        it.text = text
        it.setPadding(0, 8, 0, 8)
        content.addView(it)
    }
}
