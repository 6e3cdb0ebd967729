package app.chat5

/**
 * Marker interface for chat items.
 */
internal sealed interface ChatItem
