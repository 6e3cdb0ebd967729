/*
 * Provides a ConstraintLayout that wraps the text block layout and its binding. It also holds an
 * optional link callback and a CompositeDisposable for callers' subscriptions.
 */
package app.presentation.compose

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import article.ArticleLink
import databinding.TextBlockBinding
import eu.telmetix.shop.R
import io.reactivex.rxjava3.disposables.CompositeDisposable

class TextBlockView(context: Context) : ConstraintLayout(context, null, 0) {
    val binding: TextBlockBinding
    val disposables = CompositeDisposable()

    var onClick: ((ArticleLink) -> Unit)? = null

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.item_text_block, this, false)
        addView(view)

        binding = TextBlockBinding.bind(view)
    }

    override fun onViewRemoved(child: View?) {
        // Disposes all held subscriptions whenever any child is removed; clear, unlike dispose,
        // leaves the container usable for later additions.
        disposables.clear()
        super.onViewRemoved(child)
    }
}
