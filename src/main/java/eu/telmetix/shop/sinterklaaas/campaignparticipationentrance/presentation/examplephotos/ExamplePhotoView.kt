/*
 * A ConstraintLayout that inflates view_example_photo, adds the result as its child and exposes it
 * through a view binding.
 */
package eu.telmetix.shop.sinterklaaas.campaignparticipationentrance.presentation.examplephotos

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import eu.telmetix.shop.R

import databinding.ExamplePhotoViewBinding

class ExamplePhotoView(context: Context, attributes: AttributeSet?) :
    ConstraintLayout(context, attributes, 0) {
    val binding: ExamplePhotoViewBinding

    init {
        // With attachToRoot set to false, inflate returns the layout's own root, so it can be
        // added and then bound.
        LayoutInflater.from(context).inflate(R.layout.view_example_photo, this, false).apply {
            addView(this)
            binding = ExamplePhotoViewBinding.bind(this)
        }
    }
}
