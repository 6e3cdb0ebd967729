/*
 * Holds a price and a discount, each as an includingVat Double, plus an optional label text.
 */
package app.product.graphql

data class PersonalDiscountFragment(
  val price: Price,
  val discount: Discount,
  val labelText: String?
): bb.h0_2.a_2 {
  data class Price(
    val includingVat: Double
  )

  data class Discount(
    val includingVat: Double
  )
}
