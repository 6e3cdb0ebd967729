package qo

import android.graphics.drawable.Drawable
import android.view.View
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources

/**
 * The drawable of the given resource, resolved against the view's context (and so its theme).
 */
fun getDrawable(view: View, @DrawableRes id: Int): Drawable? = AppCompatResources.getDrawable(view.context, id)
