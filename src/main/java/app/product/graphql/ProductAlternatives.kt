/*
 * Holds the data of a product-alternatives fragment: one optional product with its prices, image,
 * reviews, energy label, personal price and brand, plus a list of distinct properties. Nested
 * types that carry __typename wrap the data of another fragment.
 */
package app.product.graphql

import android.net.Uri
import com.apollographql.apollo3.api.Fragment

data class ProductAlternatives(
  val product: Product?,
  val distinctProperties: List<DistinctProperty>?,
) : Fragment.Data {
  data class Product(
    val id: Int,
    val name: String,
    val primaryImage: PrimaryImage,
    val reviewMetaData: ReviewMetaData?,
    val salesPrice: SalesPrice,
    val listPrice: ListPrice?,
    val energyLabel: EnergyLabel?,
    val personalPrice: PersonalPrice?,
    val brand: Brand?,
  )

  data class PrimaryImage(
    val __typename: String,
    val image: app.product.graphql.Image,
  )

  data class ReviewMetaData(
    val __typename: String,
    val productReviewSummary: ProductReviewSummary,
  )

  data class SalesPrice(val includingVat: Double)

  data class ListPrice(val includingVat: Double)

  /**
   * Inside this class, Image and Specification name the nested types. So energyLabel.image is the
   * nested Image, and its own image field must be spelled app.product.graphql.Image to reach the
   * top-level type.
   */
  data class EnergyLabel(
    val short: String?,
    val image: Image?,
    val specification: Specification?,
  )

  data class Specification(val absoluteUrl: Uri?)

  data class Image(
    val __typename: String,
    val image: app.product.graphql.Image,
  )

  data class PersonalPrice(
    val __typename: String,
    val personalDiscountFragment: PersonalDiscountFragment,
  )

  data class Brand(val name: String?)

  data class DistinctProperty(
    val __typename: String,
    val specification: app.product.graphql.Specification,
  )
}
