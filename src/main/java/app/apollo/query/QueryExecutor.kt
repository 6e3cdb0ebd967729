/*
 * Contract for running a query string and reporting through a QueryCallback.
 */
package app.apollo.query

import app.apollo.callback.QueryCallback

interface QueryExecutor {
    fun execute(
        query: String,
        callback: QueryCallback
    ): Any?
}
