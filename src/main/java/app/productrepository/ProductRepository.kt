package app.productrepository

/**
 * A product repository that the cross-sell overlay (eu.telmetix.shop.crosssell.ui.CrossSellFragment)
 * has injected and never reads; the tree holds no member of it.
 */
interface ProductRepository
