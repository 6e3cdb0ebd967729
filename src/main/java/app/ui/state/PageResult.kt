package app.ui.state

/**
 * A dropdown menu's state, which the tree holds nowhere (its composables, `app/dropdown`, are out):
 * its title, whether its list is open ([isMore]), the selected item's index and the items, as the
 * filter screen's sort dropdown (`FilterBlockState.kt`, `FilterViewModel.kt`) keeps it.
 */
data class PageResult<T>(
    val title: String,
    val isOpen: Boolean,
    val selectedIndex: Int,
    val items: List<T>,
) {
    fun isMore(): Boolean = isOpen
}
