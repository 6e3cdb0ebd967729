package images

import android.widget.ImageView
import com.bumptech.glide.Glide

/**
 * Loads the image at [url] into the view (Glide, as the design-system views load theirs); no URL
 * clears it.
 */
fun ImageView.loadImage(url: String?) {
    if (url == null) {
        Glide.with(this).clear(this)
    } else {
        Glide.with(this).load(url).into(this)
    }
}

/**
 * Loads the image at [url] into [imageView], showing the image at [thumbnailUrl] while the full
 * one loads; with no [url] the thumbnail alone is shown, and with neither the view is cleared.
 */
fun loadImage(imageView: ImageView, url: String?, thumbnailUrl: String?) {
    if (url == null || thumbnailUrl == null) {
        imageView.loadImage(url ?: thumbnailUrl)
    } else {
        Glide.with(imageView).load(url)
            .thumbnail(Glide.with(imageView).load(thumbnailUrl))
            .into(imageView)
    }
}

/** Loads the image at [highResUrl], showing the one at [lowResUrl] while it loads (see [loadImage]). */
fun ImageView.loadResponsiveImage(highResUrl: String?, lowResUrl: String?) = loadImage(this, highResUrl, lowResUrl)
