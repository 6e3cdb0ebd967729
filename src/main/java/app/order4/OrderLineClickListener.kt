package app.order4

import android.view.View

/**
 * Hands the product of a tapped order line to the row's callback.
 */
class OrderLineClickListener(private val item: OrderLineItem) : View.OnClickListener {
    override fun onClick(view: View) {
        item.onProductClicked?.invoke(item.viewState.productId)
    }
}
