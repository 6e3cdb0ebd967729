package app.cart.reactive

/**
 * The screen a product card's add-to-cart button sits on; add-to-cart tracking picks its event
 * by it (second-chance clicks are not tracked).
 */
enum class ScreenType {
    WISHLIST,
    COMPARISON,
    SEARCH,
    SECOND_CHANCE,
}
