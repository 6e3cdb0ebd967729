package searchitems

/**
 * The two tabs of the search screen's initial content.
 */
enum class SearchTab {
    FOR_YOU_TAB,
    ASSORTMENT_TAB,
}
