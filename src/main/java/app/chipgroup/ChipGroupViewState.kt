/*
 * Holds the chips for a chip group as one untyped list.
 */
package app.chipgroup

import java.util.ArrayList

data class ChipGroupViewState(
    val chips: ArrayList<*>
)
