/*
 * One shared, state-free instance of InStoreAction, distinguished purely by its type.
 */
package app.instore

object ScrollToTopAction: InStoreAction
