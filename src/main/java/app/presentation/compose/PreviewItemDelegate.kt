/*
 * Shows one ArticlePreview in a list row. n clips the image to rounded top corners, loads the
 * preview image into it, shows the title only when it has text, and makes the whole row pass
 * clicks to the listener with the item and the index it was bound at. i returns the row layout,
 * and q builds the binding from an inflated view.
 */
package app.presentation.compose

import android.view.View
import androidx.core.view.isVisible
import article.ArticlePreview
import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.ShapeAppearanceModel
import databinding.PreviewBinding
import eu.telmetix.shop.R
import imageloading.loadImage
import com.xwray.groupie.Item
import util.isNotNullOrBlank
import viewextensions.setOnClick

class PreviewItemDelegate(
    val item: ArticlePreview,
    val listener: StateLambda
) : Item<PreviewBinding>() {

    override fun i(): Int = R.layout.item_preview

    override fun n(binding: PreviewBinding, index: Int) {
        binding.image.run {
            // Only the top corners of the image are rounded
            shapeAppearanceModel = ShapeAppearanceModel()
                .toBuilder()
                .apply {
                    setTopLeftCorner(
                        CornerFamily.ROUNDED,
                        resources.getDimension(R.dimen.cardview_radius),
                    )
                    setTopRightCorner(
                        CornerFamily.ROUNDED,
                        resources.getDimension(R.dimen.cardview_radius),
                    )
                }
                .build()
            loadImage(item.image)
        }

        binding.title.run {
            // A null or blank title makes the view gone, so it takes no space in the row.
            isVisible = item.title.isNotNullOrBlank()
            text = item.title
        }

        // The listener receives the index given to n at bind time, which can be out of date if the
        // list changes later without a rebind.
        binding.root.setOnClick { listener(item, index) }
    }

    override fun q(view: View): PreviewBinding = PreviewBinding.bind(view)
}
