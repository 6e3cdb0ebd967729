/*
 * Custom ConstraintLayout that inflates view_ar_photo_view into itself and exposes the resulting
 * binding; ViewState carries the image URL and an optional share link.
 */
package eu.telmetix.shop.augmentedreality.photo

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import eu.telmetix.shop.R
import eu.telmetix.shop.augmentedreality.databinding.ViewArPhotoViewBinding

@SuppressLint("CheckResult")
class ArPhotoViewComponent(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs, 0) {
    data class ViewState(
        val imageUrl: String,
        val shareLink: String?
    )

    /**
     * Inflates without attaching, adds the root explicitly, then binds to that root.
     */
    val binding: ViewArPhotoViewBinding = LayoutInflater.from(context).inflate(
        R.layout.view_ar_photo_view,
        this,
        false
    ).apply { addView(this) }.let { view -> ViewArPhotoViewBinding.bind(view) }
}
