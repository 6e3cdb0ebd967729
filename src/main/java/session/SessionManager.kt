package session

import eu.telmetix.shop.common.Result
import kotlinx.coroutines.flow.StateFlow

/**
 * The customer's session: whether someone is logged in, and who.
 */
interface SessionManager {
    val isLoggedIn: StateFlow<Boolean>

    /** The logged-in customer's first name (null when they gave none); a Success with null when logged out. */
    suspend fun getCustomerFirstName(): Result<String?>
}
