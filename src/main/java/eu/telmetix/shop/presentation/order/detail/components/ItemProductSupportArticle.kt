/*
 * A row view that shows a support article and reports taps on it. On construction it inflates its
 * layout into itself and finds three required children: an image, a title and a container. It
 * stops with a NullPointerException naming the missing resource, then bundles the three into the
 * binding. `getIntents` turns view clicks into `ArticleClicked` intents. Callers should set
 * `articleTitle` and `articleSubtitle` before taps arrive.
 */
package eu.telmetix.shop.presentation.order.detail.components

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import bindinglookup.ViewLookup
import databinding.ItemProductSupportArticleBinding
import eu.telmetix.shop.R
import orderdetailmodel.SupportArticleIntent
import streamoperators.MappedEventStream
import streams.EventStream
import styling.StyleableAttributes
import viewevents.ViewEvents

class ItemProductSupportArticle(
    context: Context,
    attrs: AttributeSet?,
) : ConstraintLayout(context, attrs, 0) {

    /**
     * Read when a click happens, not when the stream is created, so later changes still reach the
     * emitted intent; null becomes an empty string.
     */
    var articleTitle: String? = null
    var articleSubtitle: String? = null

    val binding: ItemProductSupportArticleBinding

    init {
        LayoutInflater.from(context).inflate(R.layout.item_product_support_article, this)
        val image = ViewLookup.findChildViewById(this, R.id.article_big_image) as ImageView?
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(resources.getResourceName(R.id.article_big_image))
            )
        val title = ViewLookup.findChildViewById(this, R.id.article_big_title) as TextView?
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(resources.getResourceName(R.id.article_big_title))
            )
        val container = ViewLookup.findChildViewById(this, R.id.article_item_container) as ConstraintLayout?
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(resources.getResourceName(R.id.article_item_container))
            )
        binding = ItemProductSupportArticleBinding(this, image, title, container)

        // Makes the container's content clip to its outline, such as the rounded background shape.
        container.clipToOutline = true

        // Gravity is styled only when attributes exist; a view built in code with null attrs keeps
        // the layout's gravity.
        if (attrs != null) {
            val styledAttributes = context.obtainStyledAttributes(attrs, StyleableAttributes.itemProductSupportArticle)
            // Index 0 of the styleable array supplies the title gravity, falling back to
            // Gravity.CENTER when the attribute is absent.
            title.gravity = styledAttributes.getInt(0, Gravity.CENTER)
        }
    }

    /**
     * Each call wraps a new click stream, so the current title and subtitle are captured at tap
     * time.
     */
    fun getIntents(): EventStream<SupportArticleIntent> =
        MappedEventStream(ViewEvents.clicks(this)) {
            SupportArticleIntent.ArticleClicked(
                articleTitle.orEmpty(),
                articleSubtitle.orEmpty(),
            )
        }
}
