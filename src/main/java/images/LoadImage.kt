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
