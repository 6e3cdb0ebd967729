/*
 * Abstracts a suspending lookup by optional product and configuration ids.
 */
package data.query

interface QueryExecutor {

    suspend fun execute(productId: String?, configurationId: String?): Any?
}
