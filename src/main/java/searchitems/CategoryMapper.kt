package searchitems

import app.di2.ImageUrlBuilder

/**
 * Gives the search screen's catalog rows the image host their category images are read from.
 */
class CategoryMapper(val imageUrlBuilder: ImageUrlBuilder)
