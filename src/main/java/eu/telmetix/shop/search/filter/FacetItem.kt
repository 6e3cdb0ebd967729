package eu.telmetix.shop.search.filter

/** The value facet row's expand levels under the name the filter view model reads them by. */
object FacetItem {
    typealias ExpandLevel = CollapsibleValueFacetItem.ExpandLevel
}
