/*
 * Renders a block of articles inside a Groupie list: up to three article views for the selected
 * product, a composable title row and a product selector list. Article clicks are turned into
 * HelpArticleIntent values and pushed into one Subject passed in from outside, and the same
 * Subject is handed to every product item. Subscriptions made in bind are kept in a
 * CompositeDisposable and cleared in unbind, so bind and unbind must stay paired to avoid
 * duplicate intents. Diffing treats any two instances as the same item and compares viewState to
 * decide whether content changed.
 */
package app.renvalix

import android.view.View
import androidx.compose.ui.platform.ViewCompositionStrategy
import app.binding2.ArticleListBinding
import app.share.ShareDialogHost
import app.jalsatra.RenbeBexArticlesViewState
import app.ui.state2.TextViewState
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.BindableItem
import com.xwray.groupie.viewbinding.GroupieViewHolder
import eu.telmetix.shop.R
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.subjects.Subject

class HighlightedArticlesItem(
    private val viewState: RenbeBexArticlesViewState,
    private val helpHighlightedArticleIntent: Subject<HelpArticleIntent>,
) : BindableItem<ArticleListBinding>() {
    /**
     * Values pushed into the shared Subject; bind itself only creates ViewArticleDetail, the other
     * two cases are not built in this class.
     */
    sealed class HelpArticleIntent {
        data class ViewArticleDetail(val path: String, val articleId: String) : HelpArticleIntent()
        data class ViewAllArticles(
            val allArticles: List<RenbeBexArticlesViewState.RenbeBexArticle>,
            val title: String
        ) : HelpArticleIntent()

        data class ProductSelectorClicked(val productId: String) : HelpArticleIntent()
    }

    /**
     * Holds the article click subscriptions from bind; unbind clears it rather than disposing it,
     * so the same item can be bound again.
     */
    private val disposables = CompositeDisposable()
    /**
     * One adapter per item instance, reattached to the product list on every bind and refilled
     * through update.
     */
    private val adapter = GroupAdapter<com.xwray.groupie.GroupieViewHolder>()

    override fun getLayout(): Int {
        return R.layout.item_highlighted_articles
    }

    override fun initializeViewBinding(view: View): ArticleListBinding {
        return ArticleListBinding.bind(view)
    }

    override fun bind(viewBinding: ArticleListBinding, position: Int) {
        val productSelectionList = viewBinding.productList
        val smallArticle2 = viewBinding.smallArticleTwo
        val smallArticle1 = viewBinding.smallArticleOne
        val bigArticle = viewBinding.bigArticle
        val title = TextViewState.Resource(R.string.help_with_use_title)
        // The read-more label is passed only when the view state asks for it; otherwise
        // HighlightedArticlesContent receives null.
        val viewAllText = if (viewState.showViewMoreArticles) {
            TextViewState.Resource(R.string.title_read_more)
        } else {
            null
        }
        viewBinding.titleView.apply {
            // Dispose of the Composition when the view's LifecycleOwner is destroyed
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent { HighlightedArticlesContent(title, viewAllText, viewState.allArticlesHighlighted) }
        }
        // Articles are looked up by the selected product id; a null map or an id with no entry
        // leaves productArticleMap null, which hides all three article views.
        val productArticleMap = viewState.productArticleMap?.get(viewState.productIdSelected)
        val firstArticle = productArticleMap?.renbeBexArticleFirst
        // The big view shows the first article and the two small views the second and third; each
        // view is hidden on its own when its article is null, e.g. a product with two articles
        // shows bigArticle and smallArticleOne only.
        if (productArticleMap != null && firstArticle != null) {
            bigArticle.bind(
                articleId = firstArticle.articleId,
                title = firstArticle.title,
                urlImage = firstArticle.urlImage,
                url = firstArticle.url
            )
            bigArticle.visibility = View.VISIBLE
        } else {
            bigArticle.visibility = View.GONE
        }
        val secondArticle = productArticleMap?.renbeBexArticleSecond
        if (productArticleMap != null && secondArticle != null) {
            smallArticle1.bind(
                articleId = secondArticle.articleId,
                title = secondArticle.title,
                urlImage = secondArticle.urlImage,
                url = secondArticle.url
            )
            smallArticle1.visibility = View.VISIBLE
        } else {
            smallArticle1.visibility = View.GONE
        }
        val thirdArticle = productArticleMap?.renbeBexArticleThird
        if (productArticleMap != null && thirdArticle != null) {
            smallArticle2.bind(
                articleId = thirdArticle.articleId,
                title = thirdArticle.title,
                urlImage = thirdArticle.urlImage,
                url = thirdArticle.url
            )
            smallArticle2.visibility = View.VISIBLE
        } else {
            smallArticle2.visibility = View.GONE
        }
        // Subscriptions are made on every bind whether or not the view is visible; each click
        // becomes a ViewArticleDetail carrying the article's path and id.
        bigArticle.intents.also { flow ->
            flow.subscribe { article ->
                helpHighlightedArticleIntent.onNext(HelpArticleIntent.ViewArticleDetail(article.path, article.articleId))
            }
                .addTo(disposables)
        }
        smallArticle1.intents.also { flow ->
            flow.subscribe { article ->
                helpHighlightedArticleIntent.onNext(HelpArticleIntent.ViewArticleDetail(article.path, article.articleId))
            }.also { disposables.add(it) }
        }
        smallArticle2.intents.also { flow ->
            flow.subscribe { article ->
                helpHighlightedArticleIntent.onNext(HelpArticleIntent.ViewArticleDetail(article.path, article.articleId))
            }.also { disposables.add(it) }
        }
        val supportSubProducts = viewState.renbeBexSubProductItems
        if (supportSubProducts != null) {
            // The selector is hidden for zero or one product, e.g. size 1 gives GONE and size 2
            // gives VISIBLE; the adapter is still attached and filled in both cases.
            productSelectionList.visibility = if (supportSubProducts.size <= 1) View.GONE else View.VISIBLE
            productSelectionList.adapter = adapter
            // Each sub-product becomes a ShareDialogHost marked selected when its id equals
            // productIdSelected, and all of them share the same intent Subject.
            val supportProductsItems = supportSubProducts.map { supportSubProduct ->
                ShareDialogHost(
                    productId = supportSubProduct.productId,
                    productName = supportSubProduct.productName,
                    productOfferType = supportSubProduct.productType,
                    urlImage = supportSubProduct.urlImage,
                    isSelected = viewState.productIdSelected == supportSubProduct.productId,
                    action = helpHighlightedArticleIntent
                )
            }
            // Groupie's update diffs the new items against the list the adapter already holds.
            adapter.update(supportProductsItems)
        } else {
            productSelectionList.visibility = View.GONE
        }
    }

    override fun unbind(viewHolder: GroupieViewHolder<ArticleListBinding>) {
        // Clearing before super.unbind drops the subscriptions from this bind, so the next bind
        // does not add a second subscriber per article view.
        disposables.clear()
        super.unbind(viewHolder)
    }

    /**
     * The cast requires newItem to be a HighlightedArticlesItem, which is what isSameAs matches; a
     * changed viewState yields a non-null payload, an equal one yields null.
     */
    override fun getChangePayload(newItem: Item<*>): Any? {
        return if ((newItem as HighlightedArticlesItem).viewState != viewState) ChangePayload() else null
    }

    /**
     * Content equality rests entirely on viewState equality; the Subject is not compared.
     */
    override fun hasSameContentAs(other: Item<*>): Boolean {
        return other is HighlightedArticlesItem && other.viewState == viewState
    }

    /**
     * Any two instances count as the same item, so a new instance replacing an old one is handled
     * as an update of that item rather than a removal and an insertion.
     */
    override fun isSameAs(other: Item<*>): Boolean {
        return other is HighlightedArticlesItem
    }

    /**
     * Marker payload with no fields: every instance equals every other and all share one hash, so
     * payloads compare by type alone.
     */
    class ChangePayload {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ChangePayload) return false
            return true
        }

        override fun hashCode() = true.hashCode()

        override fun toString(): String {
            return "ChangePayload(viewStateChanged=true)"
        }
    }
}
