/*
 * Lays out a category as one flat Groupie group of the optional header, then the added children in
 * order, then the optional footer.
 */
package adapters

import com.xwray.groupie.Group
import com.xwray.groupie.Item

/**
 * A category of a composed product's specifications as one run of rows: its header, its
 * specifications, then its footer.
 */
class TelveVexSpecificationCategoryItem : Group {

    private var header: Group? = null
    private var footer: Group? = null
    private val children = mutableListOf<Group>()

    /**
     * Rebuilt on each access, so a header or footer set later is counted at once.
     */
    private val parts: List<Group> get() = listOfNotNull(header) + children + listOfNotNull(footer)

    fun setHeader(group: Group) {
        header = group
    }

    fun setFooter(group: Group) {
        footer = group
    }

    fun addAll(groups: Collection<Group>) {
        children += groups
    }

    override fun getItemCount(): Int = parts.sumOf { it.itemCount }

    override fun getItem(position: Int): Item<*> {
        var offset = 0
        for (part in parts) {
            // Example: with a 1-row header and a 3-row first child, position 2 passes the header
            // (offset 1) and maps to that child's row 2 - 1 = 1.
            if (position < offset + part.itemCount) return part.getItem(position - offset)
            offset += part.itemCount
        }
        // Reached when position is at or past the total row count, which offset then holds.
        throw IndexOutOfBoundsException("Wanted item at position $position of $offset")
    }
}
