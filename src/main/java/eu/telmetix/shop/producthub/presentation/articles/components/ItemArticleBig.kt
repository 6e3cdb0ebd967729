/*
 * Inflates the large article card, applies an optional title gravity read from XML attributes and
 * turns each tap into a click intent. The intent stream reads the url and article id that bind
 * stores on every click, so bind must run before the first tap reaches a subscriber.
 */
package eu.telmetix.shop.producthub.presentation.articles.components

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import databinding.ItemArticleBigBinding
import eu.telmetix.shop.R
import imageloading.load
import io.reactivex.rxjava3.core.Observable as IntentFlow
import com.jakewharton.rxbinding4.view.clicks

@SuppressLint("Recycle")
class ItemArticleBig(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs, 0) {

    val binding: ItemArticleBigBinding
    /**
     * Read on each click, so reading it before bind throws UninitializedPropertyAccessException.
     */
    lateinit var url: String
    lateinit var articleId: String

    init {
        LayoutInflater.from(context).inflate(R.layout.item_article_big, this)
        binding = ItemArticleBigBinding.bind(this)

        // Clips children to the container's outline, so the image follows the background's shape.
        binding.articleItemContainer.clipToOutline = true

        if (attrs != null) {

            context.obtainStyledAttributes(attrs, R.styleable.ArticleBigImage).apply {

                // Title gravity from the XML attributes, centered by default
                val gravity = getInt(0, Gravity.CENTER)
                binding.articleBigTitle.setGravity(gravity)
            }
        }
    }

    fun bind(id: String, title: String, imageUrl: String, url: String) {
        binding.articleBigTitle.text = title

        binding.articleBigImage.load(url = imageUrl)

        this.url = url
        this.articleId = id
    }

    fun getIntents(): IntentFlow<ArticleIntent> =
        this.clicks().map { ArticleIntent.ClickIntent(url, articleId) }

    companion object {
        internal const val ZERO = 0
    }
}
