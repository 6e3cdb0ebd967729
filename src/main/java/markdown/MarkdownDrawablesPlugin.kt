/*
 * Connects the drawable scheduler to the markdown setup and prepares TextViews that show scheduled
 * drawables. c() reruns only when the text hash differs from the one stored in a view tag. It
 * installs a th1.c_2 attach-state listener at most once per view and passes each drawable bounds
 * computed from the view.
 */
package markdown

import android.text.SpannableStringBuilder
import android.widget.TextView
import eu.telmetix.shop.R
import th1.d_2
import java.util.HashMap

/**
 * Markdown plugin that loads image drawables through an image loader.
 * Animatable drawables are started once they are loaded.
 *
 * To use this plugin a DrawableLoaderConfig must be provided:
 * MarkdownDrawablesPlugin(imageLoader, drawableLoaderConfig)
 */
class MarkdownDrawablesPlugin(imageLoader: s8.f_2, config: DrawableLoaderConfig) : ih1.a_2() {

    private val scheduler: MarkdownDrawableScheduler = MarkdownDrawableScheduler(imageLoader, config)

    override fun a(builder: ih1.i_2.a_2) {
        builder.a(xo1.n_2::class.java, th1.i_2())
    }

    /**
     * Every builder gets the same scheduler instance.
     */
    override fun b(builder: ih1.f_2.a_2) {
        builder.b = scheduler
    }

    override fun c(textView: TextView) {
        val lastTextHashCode = textView.getTag(R.id.markwon_drawables_scheduler_last_text_hashcode) as Int?
        val textHashCode = textView.text.hashCode()
        // Text with the same hash as last time, including a hash collision, skips all work.
        if (lastTextHashCode == null || lastTextHashCode != textHashCode) {
            textView.setTag(R.id.markwon_drawables_scheduler_last_text_hashcode, textHashCode)
            val drawables = d_2.a(textView)
            if (drawables != null && drawables.isNotEmpty()) {
                // install on-attach stateChange listener
                if (textView.getTag(R.id.markwon_drawables_scheduler) == null) {
                    val listener = th1.c_2(textView)
                    textView.addOnAttachStateChangeListener(listener)
                    textView.setTag(R.id.markwon_drawables_scheduler, listener)
                }
                val bounds = d_2.b_2(
                    textView
                )
                for (drawable in drawables) {
                    drawable.b.c(
                        d_2.a_2(textView, bounds, drawable.b.bounds)
                    )
                }
            }
        }
    }

    override fun j(textView: TextView, builder: SpannableStringBuilder) {
        d_2.b(textView)
    }

    companion object {

        /**
         * One map is shared by every plugin and scheduler instance: its keys are scheduled targets
         * and its values are the disposables returned by the image loader.
         */
        internal val activeRequests: MutableMap<th1.a_2, c9.e_2> = HashMap(2)

    }
}
