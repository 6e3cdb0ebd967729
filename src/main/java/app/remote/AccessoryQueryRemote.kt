/*
 * Remote accessory calls per category: start a check, read its result and run a query, each
 * returning an untyped result that the caller must cast.
 */
package app.remote

import accessory.query.CheckQueryResultContinuation
import accessory.query.CheckResultContinuation
import accessory.query.CheckResultOfContinuation

interface AccessoryQueryRemote {
    suspend fun checkAccessory(category: String, request: CheckResultOfContinuation): Any
    suspend fun checkAccessoryResult(category: String, request: CheckResultContinuation): Any
    suspend fun queryAccessory(category: String, request: CheckQueryResultContinuation): Any
}
