package app.chat5

/**
 * Marker interface for chat items.
 */
sealed interface ChatItem
