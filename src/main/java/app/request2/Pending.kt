/*
 * Data-free singleton Outcome case, alongside Completed and the request-carrying outcomes.
 */
package app.request2

object Pending : Outcome
