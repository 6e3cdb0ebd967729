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
}
