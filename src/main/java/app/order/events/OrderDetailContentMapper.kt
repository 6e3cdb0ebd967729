package app.order.events

import app.accessories.ProductAccessory
import app.address.Address
import app.article.block.FaqBlockState
import app.article.block.FaqItemBlockState
import app.common2.StringResolver
import app.datetime.DateFormatter
import app.order2.DeliveryStatus
import app.order2.Order
import app.order2.OrderLine
import eu.telmetix.shop.R
import kotlinx.collections.immutable.toImmutableList
import price.CurrencyFormatter
import price.PriceType

/**
 * The state mapper that [OrderDetailViewModel] calls (`buildViewState(orderInformation, product,
 * companionProducts, isOrderInfoRestricted)`; `app/order/detail/OrderDetailViewStateMapper.kt`
 * is another version's, which builds that version's sections): the order's number, date, status,
 * lines, total and addresses as lines of text, its products, the accessories of [product],
 * whether it can be cancelled (the server says so) or returned (it was delivered), and its status
 * element's questions and answers, every answer closed.
 */
class OrderDetailContentMapper(
    private val dateFormatter: DateFormatter,
    private val priceFormatter: CurrencyFormatter,
    private val resourceProvider: StringResolver,
) {

    fun buildViewState(
        orderInformation: Order,
        product: OrderLine,
        companionProducts: List<ProductAccessory>,
        isOrderInfoRestricted: Boolean,
    ): OrderDetailContent.Content {
        val lines = mutableListOf(
            orderInformation.orderId,
            dateFormatter.formatDateTime(orderInformation.orderDate),
            orderInformation.orderStatus,
        )
        orderInformation.orderLines.forEach { lines += "${it.quantity} × ${it.name}" }
        lines += priceFormatter.format(orderInformation.totalPriceIncVat, PriceType.ACCOUNTING)
        orderInformation.properties?.let { properties ->
            properties.shipmentAddress?.let { lines += address(R.string.order_detail_shipment_address, it) }
            properties.invoiceAddress?.let { lines += address(R.string.order_detail_invoice_address, it) }
        }
        return OrderDetailContent.Content(
            orderId = orderInformation.orderId,
            lines = lines,
            products = OrderDetailContent.Products(
                orderInformation.orderLines.map { OrderDetailContent.Product(it.productId, it.name, it.quantity) },
            ),
            accessories = companionProducts.takeIf { it.isNotEmpty() }?.let { OrderDetailContent.Accessories(it) },
            isCancelable = orderInformation.isCancelable,
            isReturnable = orderInformation.orderStatusId == DeliveryStatus.DELIVERED,
            isOrderInfoRestricted = isOrderInfoRestricted,
            faq = orderInformation.orderStatusElement?.faq?.takeIf { it.isNotEmpty() }?.let { faq ->
                FaqBlockState(null, faq.map { FaqItemBlockState(it.question, it.answer, false) }.toImmutableList())
            },
        )
    }

    private fun address(title: Int, address: Address) = listOf(
        resourceProvider.getResourceString(title),
        listOfNotNull(address.line1, address.line2, address.line3).joinToString("\n"),
    )
}
