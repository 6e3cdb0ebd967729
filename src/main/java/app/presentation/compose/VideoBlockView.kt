/*
 * Provides a ConstraintLayout that inflates the video block layout as its only child and binds it.
 * It also holds an optional String click callback and a CompositeDisposable for callers'
 * subscriptions.
 */
package app.presentation.compose

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding2.ThumbnailVideoBinding
import eu.telmetix.shop.R
import io.reactivex.rxjava3.disposables.CompositeDisposable

class VideoBlockView(context: Context) : ConstraintLayout(context, null, 0) {
    val binding: ThumbnailVideoBinding
    val disposables = CompositeDisposable()

    var onClick: ((String) -> Unit)? = null

    init {
        val view = LayoutInflater
            .from(context)
            .inflate(R.layout.item_video_block, this, false)
            .also { addView(it) }

        binding = ThumbnailVideoBinding.bind(view)
    }

    override fun onViewRemoved(child: View?) {
        // Each child removal disposes the held subscriptions, while clear still lets later
        // subscriptions be added.
        disposables.clear()
        super.onViewRemoved(child)
    }
}
