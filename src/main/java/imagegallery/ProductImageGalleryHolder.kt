/*
 * Wraps an ImageUrlBuilder, exposed as a public read-only property.
 */
package imagegallery

import app.di2.ImageUrlBuilder

class ProductImageGalleryHolder(val imageUrlBuilder: ImageUrlBuilder)
