package app.priberel

import android.widget.ImageView
import eu.telmetix.shop.R

/**
 * Whether a full-screen image may be zoomed (PhotoView's `isZoomable`): the project's
 * `CBPhotoView` is out (its PhotoView, `zd.j_2`, is no library of the build), so the page is a
 * plain image view that keeps the flag.
 */
var ImageView.isZoomable: Boolean
    get() = getTag(R.id.view_image_full) == true
    set(value) = setTag(R.id.view_image_full, value)
