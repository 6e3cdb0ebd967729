package app.instore

/**
 * A singleton with no data: the screen opens the closed-stores sheet.
 */
object ToClosedStores: InStoreAction
