package app.request2

/**
 * Result payload. Its cases are [Pending], [Completed], [QueuedRequest] and [PendingRequest].
 */
sealed interface Outcome : Payload
