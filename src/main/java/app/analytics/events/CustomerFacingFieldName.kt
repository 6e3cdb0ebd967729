package app.analytics.events

/**
 * An input field under the name the customer sees (checkout details, write review); the value
 * string is sent as "input_field". No sender in the tree names one yet, so it has no constants.
 */
enum class CustomerFacingFieldName(val value: String)
