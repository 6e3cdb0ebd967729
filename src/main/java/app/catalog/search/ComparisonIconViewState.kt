package app.catalog.search

/**
 * The header's comparison icon state, which stands nowhere in the tree (no caller reads a member
 * of it): no results of this version are compared, so the catalog search's state holds none.
 */
typealias ComparisonIconViewState = Nothing
