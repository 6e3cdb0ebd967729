package app.analytics.events

/**
 * Where an item of the accessory and item events is shown or selected. No sender in the tree
 * names one yet, so it has no constants.
 */
enum class SubFeatureItem(val value: String)
