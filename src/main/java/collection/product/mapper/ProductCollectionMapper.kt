/*
 * Converts the CollectionQuery response into the domain MDSCollection and acts as the repository's
 * transformer. Data is built from the inside out: each product becomes a CollectionProduct, values
 * left with no products are dropped, and discriminants left with no values are dropped. The
 * discriminants that remain form the collection. A missing collection or no surviving discriminant
 * throws NullDataError, and a discriminant without the current product's value throws
 * IllegalStateException. An UNKNOWN__ collection type throws UnknownError.
 */
package collection.product.mapper

import app.graphql.AvailabilityState2
import app.graphql.CollectionPropertyPresentationFormat
import app.graphql.CollectionType
import collection.query.CollectionQuery
import collections.CollectionCardStyle
import collections.CollectionDiscriminant
import collections.CollectionProduct
import collections.CollectionValue
import collections.MDSCollection
import collections.ProductImage
import eu.telmetix.shop.common.ErrorEntity
import locale.SupportedLocale
import networking.SuspendTransformer

class ProductCollectionMapper(private val valueMapper: CollectionValueMapper) :
    SuspendTransformer<CollectionQuery.Data, MDSCollection> {
    override suspend fun transform(input: CollectionQuery.Data): MDSCollection {
        val collection = input.collection ?: throw ErrorEntity.NullDataError
        val collectionId = collection.id

        // Null entries are skipped at every level. A value survives only with at least one
        // product, and a discriminant only with at least one value. For example, a discriminant
        // whose two values both have empty product lists disappears entirely.
        val discriminants = collection.values
            .filterNotNull()
            .mapNotNull { discriminantData ->
                val values = discriminantData.values
                    .filterNotNull()
                    .mapNotNull { valueData ->

                        val products = valueData.products
                            ?.filterNotNull()
                            ?.takeUnless { it.isEmpty() }
                            ?.let { discriminantProducts ->
                                val currentLocale = valueMapper.dataToDomainMappers.localeStore.currentLocale()

                                // Every non-null product is mapped whatever its availability. The
                                // locale read just above is fetched once per value and shared by
                                // all of that value's products.
                                discriminantProducts.map { product ->

                                    val productImages = product.mediaGallery?.items
                                        ?.mapNotNull { it.image }
                                        ?.map {
                                            // Gallery items without an image are skipped. The
                                            // image asset's id becomes the ProductImage id as a
                                            // string.
                                            ProductImage(
                                                id = it.asset.id.toString(),
                                                label = it.label
                                            )
                                        }

                                    // The sku comes from the product type's name. isTelveVex needs
                                    // two or more non-null categories, while hasSubProducts also
                                    // counts null entries, so a single null category gives false
                                    // and true.
                                    CollectionProduct(
                                        id = product.id,
                                        sku = product.productType.name,
                                        availabilityState = when (product.availabilityState){
                                            // OnStock, AvailableSoon and PreOrder all map to
                                            // AVAILABLE. Any state not listed here, including
                                            // unrecognised ones, becomes PERM_OUT_OF_STOCK.
                                            AvailabilityState2.OnStock,
                                            AvailabilityState2.AvailableSoon,
                                            AvailabilityState2.PreOrder -> collections.AvailabilityState2.AVAILABLE
                                            AvailabilityState2.TemporaryOutOfStock -> collections.AvailabilityState2.TEMP_OUT_OF_STOCK
                                            else -> collections.AvailabilityState2.PERM_OUT_OF_STOCK
                                        },
                                        productImages = productImages,
                                        salesPrice = product.salesPrice.value,
                                        listPrice = when {
                                            // For DE_DE and EN_DE the list price is the sales
                                            // entry of prices when it is present, falling back to
                                            // listPrice. For example, sales 19.99 with listPrice
                                            // 24.99 gives 19.99 in those locales and 24.99
                                            // elsewhere.
                                            currentLocale == SupportedLocale.DE_DE || currentLocale == SupportedLocale.EN_DE ->
                                                product.prices?.sales.let { sales ->
                                                    if (sales != null) sales.value else product.listPrice?.value
                                                }
                                            else -> product.listPrice?.value
                                        },
                                        isTelveVex = product.categories.filterNotNull().size > 1,
                                        hasSubProducts = product.categories.isNotEmpty(),
                                        brandName = product.brand?.name
                                    )
                                }
                            }

                        // A value whose product list is null or empty is dropped here. Otherwise
                        // the value's sku is copied from its first product.
                        return@mapNotNull products?.takeIf { it.isNotEmpty() }?.let {
                            CollectionValue(
                                valueId = valueData.id,
                                name = valueData.name,
                                description = valueData.description,
                                sku = it.first().sku,
                                isRecommended = valueData.isRecommended,
                                isValueOfCurrentProduct = valueData.isValueOfCurrentProduct,
                                products = it
                            )
                        }
                    }

                // A discriminant with no surviving values is dropped. A null referenceId becomes
                // an empty propertyOrderId.
                val discriminant = values.takeIf { it.isNotEmpty() }?.let {
                    CollectionDiscriminant(
                        discriminantId = discriminantData.id,
                        name = discriminantData.displayName,
                        propertyOrderId = discriminantData.referenceId.orEmpty(),
                        style = when (discriminantData.discriminantPresentationFormat) {
                            // Presentation formats not listed here fall back to
                            // CollectionCardStyle.UNKNOWN instead of failing, unlike the
                            // collection type below.
                            CollectionPropertyPresentationFormat.CARDS_DEFAULT -> CollectionCardStyle.CARDS_DEFAULT
                            CollectionPropertyPresentationFormat.CARDS_WITH_IMAGES -> CollectionCardStyle.CARDS_IMAGE
                            CollectionPropertyPresentationFormat.CARDS_WITH_DISCOUNTS -> CollectionCardStyle.CARDS_DISCOUNT
                            CollectionPropertyPresentationFormat.CARDS_WITH_BUNDLE -> CollectionCardStyle.CARDS_BUNDLE
                            else -> CollectionCardStyle.UNKNOWN
                        },
                        values = values
                    )
                }

                return@mapNotNull discriminant
            }

        // This check runs after filtering, so a collection whose values all lacked products fails
        // here as missing data.
        if (discriminants.isEmpty()) throw ErrorEntity.NullDataError

        // Values without products were removed above. So a current value with no products also
        // triggers this exception, even though the response marked it.
        discriminants.forEach {
            "Collection does not contain a currently selected product"
                .takeIf { _ -> !it.values.any { value -> value.isValueOfCurrentProduct } }
                ?.run { throw IllegalStateException(this) }
        }

        return MDSCollection(
            id = collectionId,
            isActive = collection.isActive,
            label = collection.title.takeIf { !it.isNullOrBlank() },
            type = when (collection.collectionType) {
                CollectionType.PROPERTY -> collections.CollectionType.PROPERTY
                CollectionType.DROPDOWN -> collections.CollectionType.DROPDOWN
                // The type mapping has no fallback, so UNKNOWN__ fails the whole transform even
                // when every discriminant is valid.
                CollectionType.UNKNOWN__ -> throw ErrorEntity.UnknownError(Throwable("Product Collection Error - Collection type = UNKNOWN - CollectionId = $collectionId"))
            },
            isColorSeparated = collection.flags.isColorSeparated,
            showRelativePrice = collection.flags.isShowingPriceDifference,
            discriminants = discriminants
        )
    }
}
