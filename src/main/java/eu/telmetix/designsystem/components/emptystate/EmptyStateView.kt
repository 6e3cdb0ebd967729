/*
 * Constraint layout that inflates its own content from a binding and calls H on the animated image
 * whenever it becomes visible.
 */
package eu.telmetix.designsystem.components.emptystate

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import databinding.EmptyStateViewBinding

class EmptyStateView(
    context: Context,
    attrs: AttributeSet?,
) : ConstraintLayout(context, attrs, 0) {

    private val binding = EmptyStateViewBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Also runs when an ancestor's visibility changes, because changedView is not checked.
     */
    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        // Each time the view becomes visible, update the motion layout.
        if (visibility == View.VISIBLE) {
            binding.animatedImage.H()
        }
    }
}
