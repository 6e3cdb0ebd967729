package eu.telmetix.shop.search.filter.compose

/**
 * The filter screen's actions, eu.telmetix.shop.search.filter.FilterAction.
 */
typealias FilterAction = eu.telmetix.shop.search.filter.FilterAction
