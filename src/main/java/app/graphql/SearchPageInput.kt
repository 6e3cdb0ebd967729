package app.graphql

/**
 * Only current is a constructor field, so the generated equals compares current alone.
 */
data class SearchPageInput(
  val current: Int,
) {
  // The page size is fixed at 24.
  override fun hashCode(): Int = current.hashCode() * 31 + 24.hashCode()

  /**
   * Shows size=24 even though no size field exists; it is a constant.
   */
  override fun toString(): String = "SearchPageInput(current=$current, size=24)"
}
