/*
 * Turns each order line into an OrderProduct, failing the whole list at the first line that lacks
 * a product or quantity.
 */
package app.di.modules

import app.order2.OrderProduct
import app.product.graphql.OrderStatusElementData
import eu.telmetix.shop.common.ErrorEntity

fun mapLines(lines: List<OrderStatusElementData.OrderLine?>): List<OrderProduct> = lines.map {
    // A null line is treated the same as a line without a product.
    val product = it?.product ?: throw ErrorEntity.NullDataError
    OrderProduct(
        articleNumber = product.id.toString(),
        imageUrl = product.imageInfo.image.url.toString(),
        price = product.salesPrice.amount.toString(),
        productNameText = product.name,
        quantity = it.quantity ?: throw ErrorEntity.NullDataError,
        supplierProductNumberText = product.manual?.url?.toString(),
    )
}
