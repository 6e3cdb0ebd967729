package dropdown

import app.ui.chip.ChipViewState

/** The commodities the customer's contract holds, as chips; [selectedIndex] is the shown one. */
data class CommoditiesDropdownMenuViewState(
    val selectedIndex: Int,
    val chips: List<ChipViewState>,
    val isExpanded: Boolean,
)
