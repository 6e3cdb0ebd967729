/*
 * Returns the id of the product matched by hardware model as a string, or null when no product
 * matched.
 */
package app.di.providers

import accessory.query.ProductIdByDeviceModelQuery
import networking.SuspendTransformer

class StringValueMapper : SuspendTransformer<ProductIdByDeviceModelQuery.Data, String?> {
    override suspend fun transform(o: ProductIdByDeviceModelQuery.Data): String? =
        o.productByHardwareModelId?.let { it.id.toString() }
}
