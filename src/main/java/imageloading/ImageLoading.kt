package imageloading

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

/**
 * Loads the image at [url] into the view with Glide, its corners rounded by [roundedRadius] pixels
 * when that is above zero; no URL clears the view.
 */
fun ImageView.load(url: String?, roundedRadius: Int = 0) {
    if (url == null) {
        Glide.with(this).clear(this)
        return
    }
    val request = Glide.with(this).load(url)
    if (roundedRadius > 0) {
        request.transform(RoundedCorners(roundedRadius)).into(this)
    } else {
        request.into(this)
    }
}
