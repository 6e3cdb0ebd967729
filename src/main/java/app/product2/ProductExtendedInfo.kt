package app.product2

import app.ar.model.ModelAlternatives

/**
 * The product page's details beyond the summary: accessory groups, the product's own manual, the
 * products it is bundled from, its augmented-reality models, the segments it belongs to and the
 * stores it can be picked up from.
 */
data class ProductExtendedInfo(
    val accessoryGroups: List<AccessoryGroup>,
    val manual: Manual?,
    val subProducts: List<SubProduct>,
    val arInfo: ModelAlternatives.ProductAlternatives?,
    val relevantSegments: List<RelevantSegment>,
    val availableForPickupStores: List<String>
)
