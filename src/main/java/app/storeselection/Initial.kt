/*
 * A field-less StoreEvent, so an exhaustive when over StoreEvent must cover it.
 */
package app.storeselection

object Initial : StoreEvent
