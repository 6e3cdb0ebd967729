/*
 * Holds the partner insurance data that PartnerInsuranceAdapter parses: usps, instructions,
 * inclusions, exclusions and quotes, each of them nested as its own small data class with nullable
 * fields.
 */
package app.insurance

import app.analytics.core.h0_2

data class PartnerInsurance(
    val usps: List<Usp>?,
    val instructions: Instructions?,
    val inclusions: List<Inclusion>?,
    val exclusions: List<Exclusion>?,
    val insuranceQuotes: List<InsuranceQuote>?,
) : h0_2.a_2 {
  data class Usp(
      val title: String?,
      val icon: String?,
  )

  data class Instructions(
      val title: String?,
      val description: String?,
  )

  data class Inclusion(
      val title: String?,
      val description: String?,
      val optional: Boolean?,
  )

  data class Exclusion(
      val title: String?,
  )

  /**
   * Unlike the other nested types, both fields here are non-null. The adapter fills insuranceQuote
   * through InsuranceQuoteAdapter2 from the same response object that supplied __typename.
   */
  data class InsuranceQuote(
      val __typename: String,
      val insuranceQuote: app.insurance.InsuranceQuote,
  )
}
