package eu.telmetix.shop.presentation.home

import android.content.Context
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import eu.telmetix.shop.R

/**
 * The home screen's login card: for a logged-out user the three reasons to log in with a login
 * button, for a user with a latest order that order, which opens the orders; a logged-in user
 * without an order to show gets no content here.
 */
class LoginCardView(context: Context) : LinearLayout(context) {

    init {
        orientation = VERTICAL
    }

    fun bind(loginCard: HomeBlockState.LatestOrderViewState, onItemClick: (ItemEvent) -> Unit) {
        removeAllViews()
        setOnClickListener(null)
        when (loginCard) {
            is HomeBlockState.LatestOrderViewState.LoggedOutViewState -> {
                listOf(loginCard.loginUspItemFirst, loginCard.loginUspItemSecond, loginCard.loginUspItemThird)
                    .forEach { usp -> addView(TextView(context).apply { text = usp }) }
                addView(
                    Button(context).apply {
                        setText(R.string.login_title)
                        setOnClickListener { onItemClick(ItemEvent.LoginClicked) }
                    },
                )
            }
            is HomeBlockState.LatestOrderViewState.LatestOrderShowOrderViewState -> showOrder(loginCard.orderId, onItemClick)
            is HomeBlockState.LatestOrderViewState.LatestOrderShowOrderNumberViewState -> showOrder(loginCard.orderId, onItemClick)
            is HomeBlockState.LatestOrderViewState.LatestOrderShowOrderViewStateWithOrderStatusElement ->
                showOrder(loginCard.orderId, onItemClick)
            else -> Unit
        }
    }

    private fun showOrder(orderId: String, onItemClick: (ItemEvent) -> Unit) {
        addView(TextView(context).apply { text = orderId })
        setOnClickListener { onItemClick(ItemEvent.OrdersClicked) }
    }
}
