package app.chat3

/**
 * The "sender" labels of a conversation's text messages: the shop's bot or the customer.
 */
enum class SenderType(val value: String) {
    TELMETIX("telmetix"),
    CUSTOMER("customer"),
}
