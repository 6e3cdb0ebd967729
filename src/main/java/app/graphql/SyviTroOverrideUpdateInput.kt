/*
 * Holds the uuid of an override and whether it is active.
 */
package app.graphql

data class SyviTroOverrideUpdateInput(
  val uuid: String,
  val active: Boolean,
)
