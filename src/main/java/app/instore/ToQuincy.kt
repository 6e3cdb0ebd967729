package app.instore

/**
 * A singleton with no data: the screen starts the Quincy flow at its manual store selection.
 */
object ToQuincy: InStoreAction
