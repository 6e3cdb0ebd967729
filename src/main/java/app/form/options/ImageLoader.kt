/*
 * Loads an image into an ImageView through Glide, using the options' title as the model, and
 * reports the outcome to the options' listener as true or false. The target settles the request
 * size first from layout params, then from the measured size, both less padding, deriving a
 * missing side from the other through the options' config. If a side stays unknown, a
 * PreDrawSizeListener finishes the sizing at the next pre-draw. After the drawable is set, every
 * ancestor is asked to lay out again.
 */
package app.form.options

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.Size
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView
import androidx.core.view.ancestors
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestListener
import app.form.options.DrawableImageViewTarget
import com.bumptech.glide.request.target.SizeReadyCallback
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition

object ImageLoader {
    /**
     * The request is bound to the view through Glide.with(imageView) and cross-fades in over 100
     * ms.
     */
    fun load(context: Context, imageView: ImageView, options: FormOptions) {
        val listener: ImageLoadListener = ImageLoadListener(options)

        Glide.with(imageView)
            .load(options.title)
            .listener(listener)
            .transition(DrawableTransitionOptions.withCrossFade(100))
            .into(SizedImageViewTarget(imageView, options))
    }

    class ImageLoadListener(private val options: FormOptions) : RequestListener<Drawable> {
        override fun onLoadFailed(
            e: GlideException?,
            model: Any?,
            target: Target<Drawable>,
            isFirstResource: Boolean
        ): Boolean {
            // Failure reports false to the options' listener; with no listener set, nothing is
            // reported.
            options.listener?.onCheckedChange(false)
            // Returning false lets Glide pass the failure on to the target as usual.
            return false
        }

        override fun onResourceReady(
            resource: Drawable,
            model: Any,
            target: Target<Drawable>?,
            dataSource: DataSource,
            isFirstResource: Boolean
        ): Boolean {
            options.listener?.onCheckedChange(true)
            // Animated images loop as often as the file itself asks for.
            when (resource) {
                is GifDrawable -> resource.setLoopCount(GifDrawable.LOOP_INTRINSIC)
            }
            return false
        }
    }

    class SizedImageViewTarget(view: ImageView, val data: FormOptions) :
        DrawableImageViewTarget(view) {
        override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
            super.onResourceReady(resource, transition)

            // Ask every ancestor for a new layout pass now that the drawable is set.
            for (parent in view.ancestors) {
                parent.requestLayout()
            }
        }

        /**
         * Glide calls this for the size to decode at and waits until the callback receives it.
         */
        override fun getSize(target: SizeReadyCallback) {
            val view: ImageView = view
            val context: Context = view.context

            var height: Int? = getTargetHeight()
            var width: Int? = getTargetWidth()

            // A missing side is derived from the known one through the config.
            if (height == null && width != null) {
                // With width 300 known, height becomes the config's height for 300; without a
                // config it stays null.
                height = data.config?.calculateHeight(context, width)
            }
            if (width == null && height != null) {
                width = data.config?.calculateWidth(context, height)
            }

            val size: Size? = if (height != null && width != null) Size(width, height) else null

            if (size != null) {
                target.onSizeReady(size.width, size.height)
            } else {
                // Sizing is deferred to the next pre-draw pass, which re-reads the view once
                // layout has run.
                val viewTreeObserver: ViewTreeObserver = view.viewTreeObserver
                viewTreeObserver.addOnPreDrawListener(
                    PreDrawSizeListener(
                        this,
                        viewTreeObserver,
                        target
                    )
                )
            }
        }

        /**
         * Always true, so padding is subtracted in both getTargetHeight and getTargetWidth.
         */
        private val considerPadding = true

        fun getTargetHeight(): Int? {
            val view: ImageView = view
            val params: ViewGroup.LayoutParams? = view.layoutParams
            // Missing params count as -1, and MATCH_PARENT (-1) or WRAP_CONTENT (-2) minus padding
            // is negative, so these fall through to the measured height.
            val paramHeight: Int = params?.height ?: -1
            val viewHeight: Int = view.height

            val padding: Int =
                if (considerPadding) view.paddingTop + view.paddingBottom
                else 0

            // For example, a height param of 200 with 10 px padding top and bottom yields 180.
            var height: Int = paramHeight - padding
            if (height > 0) {
                return height
            }

            height = viewHeight - padding
            if (height > 0) {
                return height
            }
            return null
        }

        /**
         * Mirrors getTargetHeight, using width params and left and right padding.
         */
        fun getTargetWidth(): Int? {
            val view: ImageView = view
            val params: ViewGroup.LayoutParams? = view.layoutParams
            val paramWidth: Int = params?.width ?: -1
            val viewWidth: Int = view.width

            val padding: Int =
                if (considerPadding) view.paddingLeft + view.paddingRight
                else 0

            var width: Int = paramWidth - padding
            if (width > 0) {
                return width
            }

            width = viewWidth - padding
            if (width > 0) {
                return width
            }

            return null
        }
    }
}
