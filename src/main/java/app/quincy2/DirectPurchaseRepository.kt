/*
 * Backs the enabled check, with markShown and clear operations.
 */
package app.quincy2

interface DirectPurchaseRepository {
    fun clear()
    fun isEnabled(): Boolean
    fun markShown()
}
