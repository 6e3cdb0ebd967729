/*
 * Models one order list row as either a single product or several products. Both share the order
 * id, selection flag and image. MultipleProducts also carries nrOfAdditionalProducts next to its
 * title.
 */
package app.orderlist

import app.result2.ResourceOrUrl
import app.ui.state2.TextViewState

sealed class OrderItem {
    abstract val orderId: String
    abstract val isSelected: Boolean
    abstract val orderImage: ResourceOrUrl

    data class SingleProduct(
        override val orderId: String,
        override val isSelected: Boolean,
        override val orderImage: ResourceOrUrl,
        val orderTitle: TextViewState,
    ) : OrderItem()

    data class MultipleProducts(
        override val orderId: String,
        override val isSelected: Boolean,
        override val orderImage: ResourceOrUrl,
        val orderTitle: TextViewState,
        val nrOfAdditionalProducts: Int,
    ) : OrderItem()
}
