package app.graphql

import app.analytics.core.q_2
import app.analytics.core.r0_2

/**
 * All three argument handles are built when MutationTypes is first accessed.
 */
object MutationTypes {
  val type = r0_2("Mutation")

  // type under the name that AddProductWishListMutation gives it.
  val rootType get() = type

  // type under the name that SendTelnoRaEmailMutation gives it.
  val Mutation get() = type

  val languageArgument = q_2("language")

  val subsidiaryArgument = q_2("subsidiary")

  val telnoRaInputArgument = q_2("telnoRaInput")
}
