/*
 * Bundles customer, account, latest order and preferred store; every field is nullable and
 * defaults to null.
 */
package app.account

import app.order2.Order

data class AccountInformation(
    val customerId: String? = null,
    val customerFirstName: String? = null,
    val accountId: String? = null,
    val latestOrderInProgress: Order? = null,
    val userPreferredStore: UserPreferredStore? = null,
)
