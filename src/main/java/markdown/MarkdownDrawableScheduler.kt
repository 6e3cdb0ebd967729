/*
 * Starts and cancels image loads for drawables through the shared activeRequests map. b() submits
 * a request whose ScheduledDrawableCallback delivers the results, a() disposes of a stored request
 * and drops it, and c() does nothing. A per-load AtomicBoolean, shared by b() and its callback,
 * marks whether the load has completed.
 */
package markdown

import android.graphics.Rect
import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import java.util.concurrent.atomic.AtomicBoolean

class MarkdownDrawableScheduler(
    private val imageLoader: s8.f_2,
    private val config: DrawableLoaderConfig
) : th1.f_2() {

    override fun a(drawable: th1.a_2) {
        MarkdownDrawablesPlugin.activeRequests.remove(drawable)?.dispose()
    }

    override fun b(drawable: th1.a_2) {

        val called = AtomicBoolean(false)

        val callback = ScheduledDrawableCallback(drawable, called)
        val request = c9.h_2.a_2(config.context)
            .apply { c = drawable.a }
            .a()
        val imageRequest = c9.h_2.a_2(request, request.a)
            .apply {
                d = callback
                k = null
                l = null
                m = null
            }
            .a()

        val disposable = imageLoader.a(imageRequest)

        // keep the request for cancelling unless the callback has already completed it
        if (!called.get()) {
            called.set(true)
            MarkdownDrawablesPlugin.activeRequests[drawable] = disposable
        }
    }

    override fun c(drawable: th1.a_2) = Unit

    class ScheduledDrawableCallback(
        private val target: th1.a_2,
        private val completed: AtomicBoolean
    ) : e9.a_2 {

        override fun a(result: Drawable) {
            val remove = MarkdownDrawablesPlugin.activeRequests.remove(target)
            // The result is delivered if the entry was still stored, or if the load finished
            // before b() could store one. After a() has removed the entry, the flag is true and
            // the result is dropped.
            if (remove != null || !completed.get()) {
                completed.set(true)
                target.callback?.let {
                    // Empty bounds get the intrinsic size, so a 120 by 80 image becomes Rect(0, 0,
                    // 120, 80).
                    if (result.bounds.isEmpty) {
                        result.bounds = Rect(0, 0, result.intrinsicWidth, result.intrinsicHeight)
                    }
                    target.d(result)
                    (result as? Animatable)?.start()
                }
            }
        }

        override fun b(errorDrawable: Drawable?) {
            errorDrawable?.let {
                target.callback?.let {
                    if (errorDrawable.bounds.isEmpty) {
                        errorDrawable.bounds = Rect(0, 0, errorDrawable.intrinsicWidth, errorDrawable.intrinsicHeight)
                    }
                    target.d(errorDrawable)
                }
            }
        }

        /**
         * The placeholder is applied only while a request for target is stored.
         */
        override fun c(placeholder: Drawable?) {
            val remove = MarkdownDrawablesPlugin.activeRequests[target]
            if (remove != null) {
                placeholder?.let {
                    target.callback?.let {
                        if (placeholder.bounds.isEmpty) {
                            placeholder.bounds = Rect(0, 0, placeholder.intrinsicWidth, placeholder.intrinsicHeight)
                        }
                        target.d(placeholder)
                    }
                }
            }
        }
    }


}
