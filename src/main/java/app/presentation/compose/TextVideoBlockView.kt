/*
 * Provides a ConstraintLayout that wraps the text-video layout and its binding. It holds two
 * optional callbacks, one taking a String for video clicks and one taking an ArticleLink, plus a
 * CompositeDisposable for callers' subscriptions.
 */
package app.presentation.compose

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import article.ArticleLink
import databinding.TextVideoBinding
import eu.telmetix.shop.R
import io.reactivex.rxjava3.disposables.CompositeDisposable

class TextVideoBlockView(context: Context) : ConstraintLayout(context, null, 0) {
    val binding: TextVideoBinding
    val disposables = CompositeDisposable()

    var onVideoClick: ((String) -> Unit)? = null
    var onClick: ((ArticleLink) -> Unit)? = null

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.item_text_video_block, this, false)
        addView(view)

        binding = TextVideoBinding.bind(view)
    }

    override fun onViewRemoved(child: View?) {
        // Removing any child disposes current subscriptions; clear keeps the container open for
        // new ones on a later bind.
        disposables.clear()
        super.onViewRemoved(child)
    }
}
