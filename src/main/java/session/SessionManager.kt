package session

import eu.telmetix.shop.common.Result

/**
 * The customer's session: who is logged in.
 */
interface SessionManager {
    /** The logged-in customer's first name (null when they gave none); a Success with null when logged out. */
    suspend fun getCustomerFirstName(): Result<String?>
}
