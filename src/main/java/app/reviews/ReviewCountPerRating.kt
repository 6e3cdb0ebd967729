package app.reviews

/** How many ratings gave each number of stars. */
data class ReviewCountPerRating(
    val oneRating: Int = 0,
    val twoRating: Int = 0,
    val threeRating: Int = 0,
    val fourRating: Int = 0,
    val fiveRating: Int = 0,
)
