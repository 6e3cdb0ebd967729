/*
 * Carries a serviceName string, typed as bb.h0_2.a_2.
 */
package app.product.graphql

data class UpstreamServiceFailed(
  val serviceName: String
) : bb.h0_2.a_2
