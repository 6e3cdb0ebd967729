/*
 * A looping animated loader with an optional caption that appears after a delay. The constructor
 * reads two boolean attributes and, when inverted, swaps in a white drawable. It then decides the
 * caption's visibility once, from the view's visibility at that moment. Last, it starts the
 * animated drawable with an end callback that restarts it, so the animation keeps repeating.
 * setVisible toggles only the inner busLoader view.
 */
package eu.telmetix.designsystem.atoms.loader

import android.content.Context
import android.graphics.drawable.AnimatedVectorDrawable
import android.graphics.drawable.Drawable
import android.os.Handler
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.attributes.AttributeIds
import app.views.bindings.BusLoaderBinding
import eu.telmetix.shop.R
import extensions.setVisible
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat
import androidx.vectordrawable.graphics.drawable.Animatable2Compat

class BusLoaderAtom @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null) : ConstraintLayout(context, attributeSet, 0) {
    private val binding: BusLoaderBinding = BusLoaderBinding.inflate(LayoutInflater.from(context), this)

    init {

        var hasText = true
        var isInverted = false

        attributeSet?.let {
            val array = context.obtainStyledAttributes(it, AttributeIds.busLoaderAtom)
            // Index 1 is the caption flag, default true; index 0 is the inverted flag, default
            // false.
            hasText = array.getBoolean(1, true)
            isInverted = array.getBoolean(0, false)
            array.recycle()
        }

        // This is checked only during construction. If the view starts visible with the caption
        // on, the caption appears 5000 ms later; otherwise it is hidden and nothing in this class
        // shows it again.
        if (this.visibility == View.VISIBLE && hasText) {
            Handler().postDelayed({
                binding.textView.setVisible(true)
            }, 5000)

        } else {
            binding.textView.setVisible(false)
        }

        // The swap happens before the drawable is read below, so the looping callback is attached
        // to the white version.
        if (isInverted)
            binding.imageView.setImageDrawable(context.getDrawable(R.drawable.avd_bus_loader_white))

        val drawable = binding.imageView.drawable

        // Restart the animation each time it ends so the loader keeps looping
        if (drawable is AnimatedVectorDrawable) {
            AnimatedVectorDrawableCompat.registerAnimationCallback(drawable, object : Animatable2Compat.AnimationCallback() {
                override fun onAnimationEnd(target: Drawable) {
                    // The restart is posted to the next animation frame instead of running inside
                    // the end callback.
                    binding.busLoader.postOnAnimation({ drawable.start() })
                }
            })
            drawable.start()
        } else if (drawable is AnimatedVectorDrawableCompat) {
            drawable.registerAnimationCallback(object : Animatable2Compat.AnimationCallback() {
                override fun onAnimationEnd(target: Drawable) {
                    binding.busLoader.postOnAnimation({ drawable.start() })
                }
            })
            drawable.start()
        }
    }

    fun setVisible(isVisible: Boolean){
        // Only the inner busLoader view changes, to VISIBLE or GONE; the caption's delayed reveal
        // from init is left as it is.
        binding.busLoader.visibility = if (isVisible) View.VISIBLE else View.GONE
    }


}
