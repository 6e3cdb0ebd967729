/*
 * Load lifecycle hooks for a drawable; each default implementation does nothing.
 */
package drawable.callback

import android.graphics.drawable.Drawable

interface DrawableCallback {

    fun onPrepareLoad(drawable: Drawable?) { }

    fun onLoadFailed(drawable: Drawable?) { }

    fun onLoadCleared(drawable: Drawable?) { }
}
