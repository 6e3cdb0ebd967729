/*
 * Action that triggers the store fetch; the view model dispatches it from its init block.
 */
package app.listing

object OnLoadStores : ManualSelectionAction
