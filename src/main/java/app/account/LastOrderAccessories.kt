/*
 * Pairs a summarised product with its accessory groups and an optional singular type label.
 */
package app.account

import app.product2.AccessoryGroup
import app.product2.SummarisedProduct

data class LastOrderAccessories(
    val product: SummarisedProduct,
    val productTypeSingular: String?,
    val accessoryGroups: List<AccessoryGroup>
)
