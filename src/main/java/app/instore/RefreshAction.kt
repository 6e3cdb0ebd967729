/*
 * Stateless singleton InStoreAction; every use refers to the same single instance.
 */
package app.instore

object RefreshAction: InStoreAction
