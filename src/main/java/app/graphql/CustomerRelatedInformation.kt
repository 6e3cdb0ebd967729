/*
 * Five u0_2-wrapped customer fields, each defaulting to u0_2.a_2, so callers name only the fields
 * they set.
 */
package app.graphql

import app.analytics.core.u0_2

data class CustomerRelatedInformation(
    val isBusinessCustomer: u0_2<Boolean> = u0_2.a_2,
    val isLoggedIn: u0_2<Boolean> = u0_2.a_2,
    val isOciSession: u0_2<Boolean> = u0_2.a_2,
    val closedCommunityId: u0_2<String> = u0_2.a_2,
    val phoneNumber: u0_2<String> = u0_2.a_2,
)
