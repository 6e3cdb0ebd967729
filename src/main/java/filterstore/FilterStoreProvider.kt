package filterstore

/**
 * The filter stores of the search results pages, by the page's filter store id (the moment the
 * page opened, `search.base.BaseSearchViewState.filterStoreId`), held for the activity's life so
 * that the results page and its filter screen share one store. An id asked first gets an empty store.
 */
class FilterStoreProvider {

    private val stores = mutableMapOf<Long, FilterStore>()

    operator fun get(id: Long): FilterStore = stores.getOrPut(id) { FilterStore() }
}
