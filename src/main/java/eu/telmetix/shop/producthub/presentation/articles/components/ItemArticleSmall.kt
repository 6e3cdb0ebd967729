/*
 * Inflates the small article card and maps each tap to a click intent that holds the url and id
 * stored by bind. Unlike the large card, it reads no XML attributes, and it rounds the image
 * corners with the default radius.
 */
package eu.telmetix.shop.producthub.presentation.articles.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import databinding.ItemArticleSmallBinding
import eu.telmetix.shop.R
import imageloading.load
import io.reactivex.rxjava3.core.Observable as IntentFlow
import com.jakewharton.rxbinding4.view.clicks

class ItemArticleSmall(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs, 0) {

    val binding: ItemArticleSmallBinding
    lateinit var articleId: String
    lateinit var url: String

    init {
        LayoutInflater.from(context).inflate(R.layout.item_article_small, this)
        binding = ItemArticleSmallBinding.bind(this)

        binding.articleItemContainer.clipToOutline = true
    }

    fun bind(id: String, title: String, imageUrl: String, url: String) {
        this.binding.articleSmallTitle.text = title

        // The radius dimension is converted to whole pixels before it reaches the image loader.
        this.binding.articleSmallImage.load(
            url = imageUrl,
            roundedRadius = context.resources.getDimensionPixelSize(R.dimen.rounded_default_radius)
        )

        this.url = url
        this.articleId = id
    }

    /**
     * The map reads the lateinit fields on every click, so bind must come first.
     */
    fun getIntents(): IntentFlow<ArticleIntent> =
        this.clicks().map { ArticleIntent.ClickIntent(url, articleId) }

    companion object {
        internal const val ZERO = 0
    }
}
