package app.functional

/**
 * A price formatter that the cross-sell overlay (eu.telmetix.shop.crosssell.ui.CrossSellFragment)
 * has injected and never reads; the tree holds no member of it.
 */
interface PriceFormatter
