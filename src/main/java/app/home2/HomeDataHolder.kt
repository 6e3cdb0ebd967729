/*
 * Holds one ImageUrlBuilder, exposed as the public source property.
 */
package app.home2

import app.di2.ImageUrlBuilder

class HomeDataHolder(
    val source: ImageUrlBuilder,
)
