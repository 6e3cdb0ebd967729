/*
 * Contract for a set of items, tracking each item's checked flag in a map.
 */
package ui.selection

import ui.selectable.SelectableItem

interface SelectableItems {

    val isExpanded: Boolean

    var checkedItems : Map<SelectableItem, Boolean>

    fun isSelectionActive(): Boolean

    fun isSelectionLocked(): Boolean

    fun clearSelection()

}
