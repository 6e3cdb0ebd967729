package app.reviews

/**
 * The order in which a product's reviews are requested (the review overview's sort options, as
 * the repository sends them to the server).
 */
enum class PriceFilter {
    MOST_HELPFUL,
    MOST_STARS,
    FEWEST_STARS,
    NEWEST,
    OLDEST,
}
