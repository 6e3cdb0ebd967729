/*
 * Turns a model trade-in query result into a current-device trade-in. It returns null when the
 * model or its maximum value is missing, and fills absent brand, model and storage text with empty
 * strings.
 */
package tradein

import app.tradein3.ModelTradeInQuery

import eu.telmetix.shop.deviceupgrade.domain.models.DeviceTradeIn
import eu.telmetix.shop.deviceupgrade.domain.models.ModelTradeIn

import networking.SuspendTransformer

class DeviceTradeInMapper : SuspendTransformer<ModelTradeInQuery.ModelTradeInData, DeviceTradeIn?> {
    override suspend fun transform(from: ModelTradeInQuery.ModelTradeInData): DeviceTradeIn? {
        // A missing product upgrade or model trade-in ends the mapping with null, not with an
        // error.
        val model = from.productUpgrade?.modelTradeIn ?: return null
        // A value that is not an Int, null included, yields null; an Int such as 150 becomes
        // 150.0.
        val valueForTradeIn =
            model.maximumTradeInValue as? Int ?: return null
        val modelTradeIn = ModelTradeIn(
            brandId = model.brand?.brandId.orEmpty(),
            tradeInOptionId = model.tradeInOptionId,
            maximumTradeInValue = valueForTradeIn.toDouble(),
            brandName = model.brand?.brandName.orEmpty(),
            modelName = model.modelName.orEmpty(),
            storageCapacity = model.storageCapacityDescription.orEmpty(),
            deviceImageId = model.representativeProduct?.primaryImage?.productImage?.id,
            productTypeId = model.productTypeId,
        )
        return DeviceTradeIn.CurrentDevice(modelTradeIn)
    }
}
