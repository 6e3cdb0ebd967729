/*
 * sessionId is u0_2-wrapped with no default; productId is a required plain Int.
 */
package app.graphql

import app.analytics.core.u0_2

data class RemoveProductWishlistMutationInput(
    val sessionId: u0_2<String>,
    val productId: Int,
)
