package blackfriday

/**
 * A Black Friday category tile: its title, image and the path it opens (from BlackFridayCategoryResponse).
 */
data class BlackFridayCategory(
    val title: String,
    val imageId: String,
    val path: String
)
