/*
 * Carries the product id and email address, both as strings.
 */
package app.graphql

data class SubscribeInput(
  val productId: String,
  val email: String,
)
