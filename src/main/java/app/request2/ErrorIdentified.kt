package app.request2

/** Identifiable without an identifier carrying an exception. */
class ErrorIdentified(
    val cause: Exception,
) : Identifiable {
    /**
     * Always null; only the exception in cause is carried.
     */
    override val id: String? get() = null
}
