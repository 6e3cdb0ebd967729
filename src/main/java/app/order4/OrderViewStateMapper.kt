/*
 * Turns a domain Order into an OrderViewState through toOrderViewState, an extension callable only
 * within this mapper's scope. It formats the total price and the order date with the injected
 * formatters. It also builds each line's thumbnail and full image URLs from that line's primary
 * image id.
 */
package app.order4

import app.datetime.DateFormatter
import app.di2.ImageUrlBuilder
import app.order2.Order
import app.order2.OrderLine
import price.CurrencyFormatter
import price.PriceType
import product.image.ProductImageViewState

class OrderViewStateMapper(
    val statusFormatter: DateFormatter,
    val productImageResolver: ImageUrlBuilder,
    val priceFormatter: CurrencyFormatter
) {
    /**
     * The title comes from the line with the highest salesPriceIncVat, and maxByOrNull keeps the
     * first such line on a tie. orderLinesAmount counts all lines.
     */
    fun Order.toOrderViewState(): OrderViewState {
        // Title is taken from the order line with the highest price
        val topOrderLineName =
            orderLines.maxByOrNull(OrderLine::salesPriceIncVat)?.name
                ?: orderLines[0].name
        val noLines = orderLines.size
        val orderId = orderId
        val orderPrice = priceFormatter.format(totalPriceIncVat, PriceType.ACCOUNTING)
        // Every line gets a null quantity and a non-primary title, so OrderLineItem shows no badge
        // and uses the plain style for these lines.
        val orderLinesVs : ArrayList<OrderLineViewState> = orderLines.map {
            val imageId = it.primaryImageId
            // With an image id, both URLs derive from it; without one, the line has no image
            // state.
            val imageUrl = if (imageId != null) {
                val lowResImage = productImageResolver.productThumbnailUrl(imageId)
                val highResImage = productImageResolver.productImageUrl(imageId)
                ProductImageViewState(imageId, lowResImage, highResImage)
            } else {
                null
            }

            OrderLineViewState(
                productId = it.productId,
                productName = it.name,
                imageViewState = imageUrl,
                quantity = null,
                isProductTitleColorPrimary = false
            )
        } as ArrayList<OrderLineViewState>
        // The formatDateTime output is stored as formattedDate.
        val deliveryDate = statusFormatter.formatDateTime(orderDate)
        val orderStatus = orderStatus

        // The order's isCancelable flag decides whether cancelling is enabled.
        return OrderViewState(
            title = topOrderLineName,
            orderLinesAmount = noLines,
            formattedPrice = orderPrice,
            orderId = orderId,
            formattedDate = deliveryDate,
            status = orderStatus,
            orderLines = orderLinesVs,
            isCancelOrderEnabled = isCancelable
        )
    }
}
