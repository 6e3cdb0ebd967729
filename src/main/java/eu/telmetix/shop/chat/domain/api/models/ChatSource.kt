package eu.telmetix.shop.chat.domain.api.models

/**
 * Where the customer opened the chat from; passed to the chat screen as its "source" argument.
 */
enum class ChatSource {
    CUSTOMER_SERVICE,
}
