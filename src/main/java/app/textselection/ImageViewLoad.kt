package app.textselection

import android.widget.ImageView
import images.loadImage

/** Loads the image at [url] into this view (Glide, as [ImageLoader] does); no URL clears it. */
fun ImageView.load(url: String?) = loadImage(url)
