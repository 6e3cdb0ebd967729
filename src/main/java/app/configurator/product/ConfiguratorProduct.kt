/*
 * Holds a configurable product as read by ConfiguratorProductAdapter: id, name, three kinds of
 * price, product type, an optional energy label, a charger flag and a primary image. Each nested
 * class mirrors one nested response object and holds one to three fields.
 */
package app.configurator.product

import android.net.Uri
import app.product.graphql.Image as ManuallyRetrievedCdnUrl

data class ConfiguratorProduct(
    val id: Int,
    val name: String,
    val listPrice: ListPrice?,
    val salesPrice: SalesPrice,
    val personalPrice: PersonalPrice?,
    val productType: ProductType,
    val energyLabel: EnergyLabel?,
    val hasUsbCChargerIncluded: Boolean?,
    val primaryImage: PrimaryImage
): bb.h0_2.a_2 {
    data class ListPrice(
        val includingVat: Double,
    )

    data class SalesPrice(
        val includingVat: Double,
    )

    /**
     * Unlike ListPrice and SalesPrice, the amount sits one level deeper, inside a Price.
     */
    data class PersonalPrice(
        val price: Price,
    )

    data class Price(
        val includingVat: Double,
    )

    data class ProductType(
        val singularName: String,
    )

    data class EnergyLabel(
        val short: String?,
        val image: Image?,
        val specification: Specification?,
    )

    /**
     * Has the same shape as PrimaryImage but is a separate type; ImageAdapter builds this one.
     */
    data class Image(
        val __typename: String,
        val image: ManuallyRetrievedCdnUrl,
    )

    data class PrimaryImage(
        val __typename: String,
        val image: ManuallyRetrievedCdnUrl,
    )

    data class Specification(
        val absoluteUrl: Uri?,
    )
}
