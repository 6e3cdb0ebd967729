package app.navigation

/**
 * A navigation helper that the cross-sell overlay (eu.telmetix.shop.crosssell.ui.CrossSellFragment)
 * has injected and never reads (its CrossSellNavigator navigates); the tree holds no member of it.
 */
interface CrossSellNavigationHelper
