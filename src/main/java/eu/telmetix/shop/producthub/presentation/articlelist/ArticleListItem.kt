/*
 * Binds one article into a list row and reports taps on it through a subject owned by the
 * fragment. bind fills the row's small article view with the article's fields and subscribes to
 * its click intents. Each click is wrapped as ViewArticleDetail, with the path from the click and
 * the id of the bound article. unbind clears that subscription, so a recycled row stops emitting
 * for this item.
 */
package eu.telmetix.shop.producthub.presentation.articlelist

import android.view.View
import com.xwray.groupie.viewbinding.BindableItem
import com.xwray.groupie.viewbinding.GroupieViewHolder
import eu.telmetix.shop.R
import eu.telmetix.shop.selretec.databinding.ItemArticleListBinding
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.subjects.PublishSubject
import app.jalsatra.RenbeBexArticlesViewState.RenbeBexArticle
import eu.telmetix.shop.producthub.presentation.articles.components.ArticleIntent

class ArticleListItem(
    private val renbeBexArticle: RenbeBexArticle,
    private val articleItemIntent: PublishSubject<ArticleItemIntent>,
) : BindableItem<ItemArticleListBinding>() {

    /**
     * This holds only the click subscription made in bind, and clear keeps it reusable when the
     * item is bound again.
     */
    private val disposables = CompositeDisposable()

    override fun getLayout(): Int = R.layout.item_article_list

    override fun bind(viewBinding: ItemArticleListBinding, position: Int) {
        with(viewBinding.articleItemSmall) {
            renbeBexArticle.run {
                bind(
                    id = articleId,
                    title = title,
                    imageUrl = urlImage,
                    url = url,
                )
            }
            getIntents().ofType(ArticleIntent.ClickIntent::class.java).subscribe {
                // The emission goes to the fragment's shared subject, so every row feeds the same
                // stream.
                articleItemIntent.onNext(ArticleItemIntent.ViewArticleDetail(it.path, renbeBexArticle.articleId))
            }
                .addTo(disposables)
        }
    }

    override fun unbind(viewHolder: GroupieViewHolder<ItemArticleListBinding>) {
        disposables.clear()
        super.unbind(viewHolder)
    }

    override fun initializeViewBinding(view: View) =
        ItemArticleListBinding.bind(view)

    sealed class ArticleItemIntent {
        data class ViewArticleDetail(val path: String, val articleId: String) : ArticleItemIntent()
    }
}
