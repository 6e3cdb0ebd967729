package flow

/**
 * The callers' name for kotlinx.coroutines' Flow (chat use cases and the query executor).
 */
typealias ConversationFlow<T> = kotlinx.coroutines.flow.Flow<T>
