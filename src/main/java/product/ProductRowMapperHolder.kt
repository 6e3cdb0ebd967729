/*
 * Holds one product row mapper so it travels as one dependency.
 */
package product

import productrow.ProductRowItemDomainToPresentationMapper

class ProductRowMapperHolder(
    val productRowItemDomainToPresentationMapper: ProductRowItemDomainToPresentationMapper,
)
