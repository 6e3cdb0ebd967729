package app.pickup.order

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.button.ButtonVariant
import app.button.ButtonWithLabel
import app.instore.visit.OrderListViewState
import app.instore.visit.PickUpOrderAction
import app.label.TextLabel
import app.label.TypographyStyle
import app.orderlist.OrderItem
import app.radiobutton.ui.RadioButtonWithText
import app.topnavigation.QuincyTopNavigationButtons
import app.topnavigation.QuincyTopNavigationButtonsViewState
import app.ui.state2.TextViewState
import button.colors.ControlState
import eu.telmetix.shop.R
import ui.radiobutton.RadioButtonState
import ui.radiobutton.RadioButtonWithTextData

/**
 * The pick-up order screen that [PickUpOrderScreen] draws, which the tree names without holding it
 * in this version (PickupOrderKt.kt's is another version's, over other actions and a product list
 * held nowhere): the title, the customer's orders to choose one from (each by its first product and
 * the count of the others; none, or the error that kept them), continue with the chosen order, or go
 * on without one.
 */
@Composable
internal fun PickupOrderScreen(
    state: OrderListViewState,
    intentExecutor: (PickUpOrderAction) -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        QuincyTopNavigationButtons(
            viewState = QuincyTopNavigationButtonsViewState(),
            onBackClick = { intentExecutor(PickUpOrderAction.BackPressed) },
            onCloseClick = { intentExecutor(PickUpOrderAction.ClosePressed) },
        )
        TextLabel(stringResource(R.string.quincy_pickup_order_title), TypographyStyle.H3Style)
        when {
            state is OrderListViewState.Content && state.orders.isNotEmpty() ->
                state.orders.forEach { order -> OrderRow(order, intentExecutor) }

            // No order to pick up: the visit goes on without one.
            state is OrderListViewState.Content -> {
                TextLabel(stringResource(R.string.quincy_pickup_order_empty_state_title), TypographyStyle.H5Style)
                TextLabel(stringResource(R.string.quincy_pickup_order_empty_state_body), TypographyStyle.H5Style)
            }

            state is OrderListViewState.Error ->
                TextLabel(stringResource(R.string.generics_errors_genericError), TypographyStyle.H5Style)

            else -> Unit
        }
        if (state is OrderListViewState.Content && state.orders.isNotEmpty()) {
            ButtonWithLabel(
                label = stringResource(R.string.quincy_pickup_order_primary_button),
                variant = ButtonVariant.PRIMARY,
                onClick = { intentExecutor(PickUpOrderAction.ContinueTapped) },
                modifier = Modifier.fillMaxWidth(),
                state = if (state.shouldEnableContinueButton) ControlState.ENABLED else ControlState.DISABLED,
            )
        }
        ButtonWithLabel(
            label = stringResource(R.string.quincy_pickup_order_secondary_button),
            variant = ButtonVariant.SECONDARY,
            onClick = { intentExecutor(PickUpOrderAction.VisitNameTapped) },
            modifier = Modifier.fillMaxWidth(),
            state = if (state == OrderListViewState.Loading) ControlState.DISABLED else ControlState.ENABLED,
        )
    }
}

/** One order to choose: its first product's name, and "+n" for the products beyond it. */
@Composable
private fun OrderRow(order: OrderItem, intentExecutor: (PickUpOrderAction) -> Unit) {
    val title = when (order) {
        is OrderItem.SingleProduct -> order.orderTitle
        is OrderItem.MultipleProducts -> order.orderTitle
    }
    val name = (title as? TextViewState.StringState)?.text.orEmpty()
    val text = if (order is OrderItem.MultipleProducts) "$name +${order.nrOfAdditionalProducts}" else name
    RadioButtonWithText(
        textRadioData = RadioButtonWithTextData(TextViewState.StringState(text), RadioButtonState.fromSelected(order.isSelected)),
        onRadioButtonClicked = { intentExecutor(PickUpOrderAction.OrderItemClicked(order.orderId)) },
        modifier = Modifier.fillMaxWidth(),
    )
}
