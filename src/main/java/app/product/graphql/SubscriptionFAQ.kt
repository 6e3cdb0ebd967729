/*
 * Holds one subscription FAQ entry whose question and answer may both be null.
 */
package app.product.graphql

import com.apollographql.apollo3.api.Fragment

data class SubscriptionFAQ(
  val answer: String?,
  val question: String?,
) : Fragment.Data
