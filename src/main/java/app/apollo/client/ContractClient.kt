/*
 * Declares one suspending execute whose untyped result callers must cast.
 */
package app.apollo.client

interface ContractClient {
    suspend fun execute(): Any?

}
