/*
 * A looping animated loader whose caption appears after a delay once the view is shown. The
 * constructor reads the animate flag and starts the drawable with an end callback that restarts
 * it. The caption is handled only by setVisible, which sets this view's own visibility and then
 * schedules or hides the caption according to animate.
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
import app.views.bindings.LoaderBinding
import extensions.setVisible
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat
import androidx.vectordrawable.graphics.drawable.Animatable2Compat

class LoaderAtom @JvmOverloads constructor(context: Context, attr: AttributeSet?) : ConstraintLayout(context, attr, 0) {
    private val binding: LoaderBinding = LoaderBinding.inflate(LayoutInflater.from(context), this)
    /**
     * This flag only controls whether setVisible schedules the caption; the drawable loops either
     * way.
     */
    var animate = true
        set(value) {
            field = value
        }

    init {

        attr?.let {
            val array = context.obtainStyledAttributes(it, AttributeIds.loaderAtom)
            // Index 0 of the loaderAtom styleable array supplies animate, which is true when the
            // attribute is absent.
            animate = array.getBoolean(0, true)
        }

        val drawable = binding.imageView.drawable
        // Restart the animation each time it ends so the loader keeps looping
        if (drawable is AnimatedVectorDrawable) {
            AnimatedVectorDrawableCompat.registerAnimationCallback(drawable, object : Animatable2Compat.AnimationCallback() {
                override fun onAnimationEnd(target: Drawable) {
                    // The restart is posted to the loader view's next animation frame instead of
                    // running inside the end callback.
                    binding.loader.postOnAnimation({ drawable.start() })
                }
            })
            drawable.start()
        } else if (drawable is AnimatedVectorDrawableCompat) {
            drawable.registerAnimationCallback(object : Animatable2Compat.AnimationCallback() {
                override fun onAnimationEnd(target: Drawable) {
                    binding.loader.postOnAnimation({ drawable.start() })
                }
            })
            drawable.start()
        }
    }

    fun setVisible(isVisible: Boolean){
        this.visibility = if (isVisible) View.VISIBLE else View.GONE
        // Showing with animate on reveals the caption after 5000 ms. Hiding, or showing with
        // animate off, hides the caption.
        if (isVisible && animate) {
            // Each call with true posts its own 5000 ms reveal on a new Handler.
            Handler().postDelayed({
                binding.textView.setVisible(true)
            }, 5000)

        } else {
            binding.textView.setVisible(false)
        }
    }
}
