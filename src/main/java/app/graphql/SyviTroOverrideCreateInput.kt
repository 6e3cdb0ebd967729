/*
 * Wraps a single session string. Equality, hash and text form all come from session alone, so two
 * inputs with the same session act as the same key.
 */
package app.graphql

class SyviTroOverrideCreateInput(
  val session: String
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is SyviTroOverrideCreateInput) return false
    if (session != other.session) return false

    return true
  }

  override fun hashCode(): Int = session.hashCode()

  override fun toString(): String = "SyviTroOverrideCreateInput(" +
          "session=${session}" +
          ")"
}
