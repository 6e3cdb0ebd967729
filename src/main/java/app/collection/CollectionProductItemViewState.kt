package app.collection

import app.result2.ResourceOrUrl
import collections.AvailabilityState2

/**
 * One product of a collection value as the collection sheet shows it: formatted prices, images and
 * whether it matches the values the current product has.
 */
data class CollectionProductItemViewState(
    @JvmField val identifier: Int,
    @JvmField val availability: AvailabilityState2,
    @JvmField val images: List<ResourceOrUrl>?,
    @JvmField val price: String,
    @JvmField val formattedListPrice: String?,
    @JvmField val discount: String?,
    @JvmField val discountPercentage: String?,
    @JvmField val isRecommended: Boolean,
    @JvmField val isHighlighted: Boolean,
    @JvmField val matchesSelection: Boolean,
    @JvmField val badgeText: String?,
)
