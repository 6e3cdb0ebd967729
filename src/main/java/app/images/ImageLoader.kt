package app.images

/**
 * An image loader that the cross-sell overlay (eu.telmetix.shop.crosssell.ui.CrossSellFragment)
 * has injected and never reads; the tree holds no member of it.
 */
interface ImageLoader
