package app.textselection

import android.widget.ImageView
import com.bumptech.glide.Glide

/**
 * Loads the images of the design-system views from their URLs into their image views (Glide).
 */
object ImageLoader {
    @JvmStatic
    fun load(imageView: ImageView, url: String) {
        Glide.with(imageView).load(url).into(imageView)
    }

    /** Loads [url] into [imageView], with the image at [thumbnailUrl] shown until it arrives. */
    @JvmStatic
    fun load(imageView: ImageView, url: String, thumbnailUrl: String?) = loadImage(imageView, url, thumbnailUrl)

    /** Loads [url] into [imageView], with the image at [thumbnailUrl] shown until it arrives. */
    @JvmStatic
    fun loadImage(imageView: ImageView, url: String, thumbnailUrl: String?) {
        images.loadImage(imageView, url, thumbnailUrl)
    }

    /**
     * Loads the image that [imageId] stands for: the order rows that have no resolved addresses
     * carry the image's address as its id.
     */
    @JvmStatic
    fun loadImageId(imageView: ImageView, imageId: String) {
        load(imageView, imageId)
    }
}
