/*
 * Binds a chip and its index to the click callback as a no-argument action.
 */
package app.chips

import app.chipgroup.ChipItem

class ChipClickHandler(val onChipClicked: (Int, ChipItem) -> Unit, val index: Int, val chip: ChipItem) : () -> Unit {
    override fun invoke() {
        onChipClicked(index, chip)
    }
}
