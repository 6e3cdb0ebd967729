/*
 * Data-class effect carrying a store id; equality compares that one field.
 */
package app.instore

data class ToQuincyCheckIn(val storeId: String): InStoreAction
