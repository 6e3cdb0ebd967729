package app.account

/**
 * Both id and name are required, unlike the nullable fields of AccountInformation.
 */
data class UserPreferredStore(
    val id: String,
    val name: String,
) {
    /** The store's id, as the in-store view model reads it. */
    val storeId: String get() = id
}
