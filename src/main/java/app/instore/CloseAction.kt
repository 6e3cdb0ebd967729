/*
 * Singleton InStoreAction variant with no data, matched by type alone.
 */
package app.instore

object CloseAction: InStoreAction
