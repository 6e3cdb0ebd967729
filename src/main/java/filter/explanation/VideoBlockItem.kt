/*
 * Groupie list item that binds one video block to a thumbnail view and forwards that view's
 * video-click intents to onAction. Each bind adds a click subscription to a CompositeDisposable,
 * and unbind clears it. As a result, a recycled view holder reports clicks only for the video it
 * currently shows.
 */
package filter.explanation

import android.view.View
import app.article.block.ArticleBlock
import app.binding2.ThumbnailVideoBinding
import com.xwray.groupie.viewbinding.BindableItem
import com.xwray.groupie.viewbinding.GroupieViewHolder
import io.reactivex.rxjava3.kotlin.addTo
import eu.telmetix.designsystem.components.ComponentIntent
import eu.telmetix.designsystem.components.ThumbnailVideoView
import eu.telmetix.shop.R
import app.presentation.compose.BlockAction
import io.reactivex.rxjava3.disposables.CompositeDisposable
import thumbnailvideo.ThumbnailVideoViewState

/**
 * Groupie item that shows one video thumbnail and reports a click as its video's BlockAction.VideoClicked.
 */
internal class VideoBlockItem(
    private val videoBlocks: ArticleBlock.VideoBlock,
    private val onAction: (BlockAction) -> Unit
) : BindableItem<ThumbnailVideoBinding>() {

    /**
     * Holds the click subscription of the current binding. It is cleared rather than disposed, so
     * the same item can be bound again later.
     */
    private val disposables = CompositeDisposable()

    override fun getLayout() = R.layout.item_video_block

    override fun unbind(viewHolder: GroupieViewHolder<ThumbnailVideoBinding>) {
        // Drops the click subscription before the view can be reused for another item.
        disposables.clear()
        super.unbind(viewHolder)
    }

    override fun bind(viewBinding: ThumbnailVideoBinding, position: Int) {
        with(viewBinding.videoTwo) {
            bind(ThumbnailVideoViewState(videoBlocks.videoId))
            // Subscribes again on every bind; the subscriptions do not stack because unbind clears
            // the previous one.
            intents
                .ofType(ComponentIntent.VideoClicked::class.java)
                .subscribe { onAction(BlockAction.VideoClicked(videoBlocks.videoId)) }
                .addTo(disposables)
        }
    }

    override fun initializeViewBinding(view: View): ThumbnailVideoBinding {
        // The layout's root must be the ThumbnailVideoView itself; any other root makes this cast
        // throw ClassCastException.
        return ThumbnailVideoBinding.bind(view as ThumbnailVideoView)
    }
}
