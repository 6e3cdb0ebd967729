/*
 * Shows the explanation's content blocks as one outer list row that holds a nested list, and turns
 * video taps inside it into ContentBlockIntent values. Each ContentItem becomes its own nested
 * row, kept in the same order. Video rows report BlockAction values into a private subject. While
 * the row is bound, bind forwards that subject's video clicks to the shared intents subject, and
 * unbind clears that forwarding.
 */
package eu.telmetix.shop.search.filter.explanation

import android.view.View
import app.presentation.compose.BlockAction
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.BindableItem
import com.xwray.groupie.viewbinding.GroupieViewHolder
import eu.telmetix.shop.R
import eu.telmetix.shop.search.filter.content.ContentItem
import eu.telmetix.shop.search.filter.content.IntroductionContentItem
import eu.telmetix.shop.search.filter.content.TextAndImageContentItem
import eu.telmetix.shop.search.filter.content.TextContentItem
import eu.telmetix.shop.search.filter.databinding.ItemFilterExplanationBinding
import filter.explanation.GapItemDecoration
import filter.explanation.VideoBlockItem
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.subjects.PublishSubject

data class ContentBlocksItem(
    val contentBlockIntents: PublishSubject<ContentBlockIntent>,
    val viewState: List<ContentItem>,
) : BindableItem<ItemFilterExplanationBinding>() {

    /**
     * The nested adapter belongs to this row and is reused on every bind, receiving the mapped
     * block rows each time.
     */
    private val adapter = GroupAdapter<com.xwray.groupie.GroupieViewHolder>()
    /**
     * Collects actions from the video rows; only VideoClicked actions are forwarded, and any other
     * action type is dropped.
     */
    private val actions = PublishSubject.create<BlockAction>()
    /**
     * Holds the forwarding subscription made in bind; clearing it in unbind keeps a later bind
     * from forwarding each click twice.
     */
    private val disposables = CompositeDisposable()

    override fun getLayout() = R.layout.item_filter_explanation

    override fun isSameAs(other: Item<*>): Boolean {
        // Identity is the content list alone, so two rows with equal blocks count as the same row
        // even if their intents subjects differ.
        return other is ContentBlocksItem && other.viewState == viewState
    }

    override fun unbind(viewHolder: GroupieViewHolder<ItemFilterExplanationBinding>) {
        // clear, unlike dispose, leaves the CompositeDisposable usable, so the next bind can add
        // its subscription again.
        disposables.clear()
        super.unbind(viewHolder)
    }

    override fun bind(viewBinding: ItemFilterExplanationBinding, position: Int) {
        actions
            .ofType(BlockAction.VideoClicked::class.java)
            .subscribe { action ->
                contentBlockIntents.onNext(ContentBlockIntent.VideoClicked(videoId = action.videoId))
            }
            .addTo(disposables)

        // The gap decoration is added once per view, so a rebind of the same view keeps one gap.
        viewBinding.viewFilterExplanationItemContent.apply {
            adapter = this@ContentBlocksItem.adapter
            if (itemDecorationCount == 0) addItemDecoration(GapItemDecoration())
        }

        // Example: a list holding Text then Video becomes a TextContentItem followed by a
        // VideoBlockItem wired to the actions subject.
        val items = viewState.map { item ->
            when (item) {
                is ContentItem.Text -> TextContentItem(viewState = item)
                is ContentItem.TextAndImage -> TextAndImageContentItem(viewState = item)
                is ContentItem.Introduction -> IntroductionContentItem(viewState = item)
                is ContentItem.Video -> VideoBlockItem(
                    videoBlocks = item.videoBlocks,
                    onAction = { action -> actions.onNext(action) }
                )
            }
        }

        // Groupie's update diffs the new rows against those from the previous bind, so only
        // changed blocks are redrawn.
        adapter.update(items)
    }

    override fun initializeViewBinding(view: View) = ItemFilterExplanationBinding.bind(view)
}
