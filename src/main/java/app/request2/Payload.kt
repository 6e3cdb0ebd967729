package app.request2

/**
 * What a request carries: an [Outcome] or an [Identifiable].
 */
sealed interface Payload
