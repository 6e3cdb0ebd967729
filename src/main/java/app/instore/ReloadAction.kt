/*
 * Data-free InStoreAction singleton, told apart from others only by its type.
 */
package app.instore

object ReloadAction: InStoreAction
