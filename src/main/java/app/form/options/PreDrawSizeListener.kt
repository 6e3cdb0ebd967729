package app.form.options

import android.content.Context
import android.util.Size
import android.view.ViewTreeObserver
import android.widget.ImageView
import com.bumptech.glide.request.target.SizeReadyCallback

/**
 * A one time [ViewTreeObserver.OnPreDrawListener] that once attached waits for a layout pass to happen and then
 * calculates the size of the [ImageView].
 */
class PreDrawSizeListener(
    private val view: ImageLoader.SizedImageViewTarget,
    private val viewTreeObserver: ViewTreeObserver,
    private val target: SizeReadyCallback
) : ViewTreeObserver.OnPreDrawListener {

    /**
     * Runs once: the listener removes itself before measuring, so later frames never recompute or
     * report again.
     */
    override fun onPreDraw(): Boolean {
        val imageView: ImageView = view.getView()

        // Remove from the captured observer while it is alive, else from the view's current one.
        if (viewTreeObserver.isAlive) {
            viewTreeObserver.removeOnPreDrawListener(this)
        } else {
            imageView.viewTreeObserver.removeOnPreDrawListener(this)
        }

        // By now a layout pass has run, so the view's own size is usually known.
        val context: Context = imageView.context
        val data: FormOptions = view.data
        val targetHeight: Int? = view.getTargetHeight()
        val targetWidth: Int? = view.getTargetWidth()

        // A side that neither the layout nor the config resolves falls back to the screen size.
        val width: Int = targetWidth
            ?: data.config?.calculateWidth(context, targetHeight)
            ?: context.resources.displayMetrics.widthPixels

        // Height is resolved with the raw target width, not the width just computed, so a
        // config-derived width never feeds back into the height.
        val height: Int = targetHeight
            ?: data.config?.calculateHeight(context, targetWidth)
            ?: context.resources.displayMetrics.heightPixels
        val size: Size = Size(width, height)

        target.onSizeReady(size.width, size.height)

        // Returning true lets this frame draw as normal.
        return true
    }
}
