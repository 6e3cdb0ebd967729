package eu.telmetix.shop.common.throwables

data class MultiThrowables(
  val causes: List<Throwable>
) : Throwable() {

  /**
   * The message is computed once, at construction, from every cause's full stack trace.
   */
  override val message: String = toString()

  /**
   * The cause is null, so walking the cause chain stops here and never goes on into
   * the causes list.
   */
  override val cause: MultiThrowables? = null

  override fun toString(): String =
    "MultiThrowable(causes=" + causes.joinToString(", ", "[", "]") { it.stackTraceToString() } + ")"
}
