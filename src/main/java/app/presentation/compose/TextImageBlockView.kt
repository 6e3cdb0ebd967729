/*
 * Provides a ConstraintLayout that wraps the text-image block layout and its binding. It also
 * holds an optional link callback and a CompositeDisposable for subscriptions that callers add.
 */
package app.presentation.compose

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import article.ArticleLink
import databinding.TextImageBlockBinding
import eu.telmetix.shop.R
import io.reactivex.rxjava3.disposables.CompositeDisposable

class TextImageBlockView(context: Context) : ConstraintLayout(context, null, 0) {
    val binding: TextImageBlockBinding
    val disposables = CompositeDisposable()

    var onClick: ((ArticleLink) -> Unit)? = null

    init {
        val view =
            LayoutInflater.from(context).inflate(R.layout.item_text_image_block, this, false)
        addView(view)

        binding = TextImageBlockBinding.bind(view)
    }

    override fun onViewRemoved(child: View?) {
        // Any child removal disposes every held subscription; clear still accepts new
        // subscriptions afterwards, so the view can be bound again.
        disposables.clear()
        super.onViewRemoved(child)
    }
}
