package app.analytics.events

/**
 * How an item was selected (shopping cart overview, write review's score); the value string is
 * sent as "method". No sender in the tree names one yet, so it has no constants.
 */
enum class MethodType(val value: String)
