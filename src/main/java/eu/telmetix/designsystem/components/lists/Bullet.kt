/*
 * A ConstraintLayout that inflates its bullet layout, adds that root as a child and exposes the
 * binding publicly.
 */
package eu.telmetix.designsystem.components.lists

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import databinding.BulletBinding

class Bullet(context: Context, attributeSet: AttributeSet?) : ConstraintLayout(
    context,
    attributeSet,
    0
) {
    /**
     * Inflated with attachToParent false and then passed to addView, so the root is attached
     * exactly once.
     */
    val binding = BulletBinding.inflate(
        LayoutInflater.from(
            context
        ),
        this,
        false
    ).also { binding ->
        addView(binding.root)
    }
}
