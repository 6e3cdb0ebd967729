/*
 * Extends DrawableCallback with access to a View of type T.
 */
package drawable.callback

import android.view.View

interface ViewTarget<T : View>: DrawableCallback {


    fun getView(): T
}
