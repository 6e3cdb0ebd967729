/*
 * Effect holding a store id; two instances with equal ids are equal.
 */
package app.instore

data class ToStoreDetails(val storeId: String): InStoreAction
