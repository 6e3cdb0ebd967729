/*
 * Holds subscription fragment data: optional payment amounts and minimum duration, plus FAQ and
 * USP lists that may be null or contain null entries that wrap other fragments.
 */
package app.product.graphql

import com.apollographql.apollo3.api.Fragment

data class Subscription(
  val installmentAmount: Double?,
  val minimumDurationMonths: Int?,
  val oneTimePaymentAmount: Double?,
  val faq: List<Faq?>?,
  val usps: List<Usp?>?,
) : Fragment.Data {
  data class Faq(
    val __typename: String,
    val subscriptionFaq: SubscriptionFAQ,
  )

  data class Usp(
    val __typename: String,
    val subscriptionUsps: SubscriptionUSPs,
  )
}
