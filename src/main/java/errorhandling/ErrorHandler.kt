/*
 * Declares three suspend wrappers that run a block under error handling; runSafely accepts only
 * Result-returning blocks.
 */
package errorhandling

import eu.telmetix.shop.common.Result

/** Interface defining error handling behavior */
interface ErrorHandler {
    suspend fun <T> runSafely(block: suspend () -> Result<T>): Result<T>
    suspend fun <T> handleError(block: suspend () -> T): T
    suspend fun <T> handleErrorFlow(block: suspend () -> T): T
}
