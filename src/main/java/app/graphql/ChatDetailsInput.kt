/*
 * Carries chat details as a data class; displayName defaults to u0_2.a_2, but intentInteractionId
 * has no default.
 */
package app.graphql

import app.analytics.core.u0_2

data class ChatDetailsInput(
    val chatbotSummary: String,
    val sessionId: String,
    val touchPoint: TouchPoint,
    val touchPointLocation: TouchPointLocation,
    val displayName: u0_2<String> = u0_2.a_2,
    val intentInteractionId: u0_2<String>
)
