/*
 * Response model for an extended warranty: a description with optional packages, each holding
 * optional products priced by a sales price that includes VAT.
 */
package warranty.query

import app.graphql.InsuranceType

data class ExtendedWarranty(
  val description: String,
  val packages: List<Package>?,
) : bb.h0_2.a_2 {
  data class Package(
    val products: List<Product>?,
  )

  data class Product(
    val usps: List<String>?,
    val salesPrice: SalesPrice,
    val paymentType: String,
    val insuranceType: InsuranceType,
  )

  data class SalesPrice(
    val includingVat: Double,
  )
}
