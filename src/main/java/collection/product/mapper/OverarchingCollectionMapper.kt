/*
 * Turns a nullable FenmeLioFragment into a FenmeLio, or returns null when the collection should
 * not be shown. The checks run in order, and the first that fails returns null. Some value must
 * offer products, every discriminant must mark the current product's value, at least two on-stock
 * products must exist, and some discriminant must offer another on-stock value. Only after these
 * pass are the entrance SKU and the optional overarching collection derived. An UNKNOWN__
 * collection type throws instead of returning null.
 */
package collection.product.mapper

import app.graphql.AvailabilityState2
import app.graphql.CollectionType
import app.product.gallery.FenmeLioFragment
import collections.FenmeLio
import collections.OverarchingCollection
import eu.telmetix.shop.common.ErrorEntity

class OverarchingCollectionMapper(private val overarchingMapper: CollectionMappingModule) {

    fun map(collection: FenmeLioFragment?): FenmeLio? {
        if (collection == null) return null
        // A null discriminant passes the first check below but fails the second, because its safe
        // call yields null rather than true. So any null entry in this list makes map return null.
        val discriminants = collection.discriminants

        // At least one value has to offer products
        if (!discriminants.any { discriminant ->
                discriminant == null || discriminant.values.any { !it?.products.isNullOrEmpty() }
            }
        ) return null

        // Every discriminant has to contain the value of the current product
        if (!discriminants.all { discriminant ->
                discriminant?.values?.any { it?.isValueOfCurrentProduct == true } == true
            }
        ) return null

        // Counts on-stock products across all values, the current value included. A product listed
        // under two values counts twice. One on-stock product in each value of a two-value
        // discriminant gives 2, which passes the check below.
        val filteredProducts = discriminants.asSequence()
            .filterNotNull()
            .flatMap { it.values }
            .filterNotNull()
            .flatMap { it.products.orEmpty() }
            .filterNotNull()
            .filter { it.entranceProduct.availabilityState == AvailabilityState2.OnStock }
            .toList()
        if (filteredProducts.size < 2) return null

        // Keeps only discriminants in which some non-current value has an on-stock product, then
        // takes the name of each of their current values. For example, a discriminant whose
        // current value is Red and whose Blue value has an on-stock product contributes "Red",
        // while one holding only Red contributes nothing.
        val productSkus = discriminants.filter { discriminant ->
            discriminant
                ?.run {
                    values.any { value ->
                        value?.takeIf { !it.isValueOfCurrentProduct }?.let { nonCurrentValue ->
                            nonCurrentValue.products?.any { it?.entranceProduct?.availabilityState == AvailabilityState2.OnStock } ?: false
                        } ?: false
                    }
                } == true
        }.flatMap { discriminant ->
            discriminant?.values?.mapNotNull { value -> value?.takeIf { it.isValueOfCurrentProduct }?.name }.orEmpty()
        }

        // Show collection only when it has at least one value that has an available product to choose from.
        if (productSkus.isEmpty()) return null

        // Follows the first discriminant, its first value and that value's first product to the
        // overarching product id, without checking stock. Any null or empty step along the way
        // yields null.
        val fenmeLioProductSku: String? = discriminants.firstOrNull()
            ?.values?.firstOrNull()?.products?.firstOrNull()?.entranceProduct?.overarchingProduct?.id

        // Only the first on-stock overarching product is examined. If its gallery's first item has
        // no image URI, the result is null even when a later product has one.
        val overArchingCollection = collection.overarchingCollection?.let { overarching ->
            overarching.products?.filterNotNull()?.firstOrNull {
                it.overarchingProduct.availabilityState == AvailabilityState2.OnStock
            }?.overarchingProduct?.let { product ->
                product.mediaGallery?.items?.firstOrNull()?.overarchingImage?.image?.uri
                    ?.let { uri ->
                        OverarchingCollection(
                            articleNumber = product.id.toString(),
                            title = overarching.title,
                            imageUri = uri.toString(),
                            entranceDescription = overarching.entranceDescription,
                            entranceTitle = overarching.entranceTitle
                        )
                    }
            }
        }

        return FenmeLio(
            collectionId = collection.id,
            collectionType = when (collection.type) {
                CollectionType.PROPERTY -> collections.CollectionType.PROPERTY
                CollectionType.DROPDOWN -> collections.CollectionType.DROPDOWN
                // An unknown type throws rather than returning null, so mapping fails for the
                // whole collection instead of hiding it.
                CollectionType.UNKNOWN__ -> throw ErrorEntity.UnknownError(Throwable("Product Collection Error - Collection type = UNKNOWN - CollectionId = ${collection.id}"))
            },
            entranceProductSku = fenmeLioProductSku,
            collectionLabel = collection.title.takeIf { !it.isNullOrBlank() },
            skus = productSkus,
            overarchingCollection = overArchingCollection
        )
    }
}
