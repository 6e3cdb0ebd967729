package app.analytics.events

/**
 * The content or explanation subject of the accessory and item events (a changed service, the
 * explanation read). No sender in the tree names one yet, so it has no constants.
 */
enum class LoremIpsum(val value: String)
