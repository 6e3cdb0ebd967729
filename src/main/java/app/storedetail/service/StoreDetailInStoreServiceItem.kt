/*
 * Adapter item that shows one in-store service string as HTML in a list row. createBinding looks
 * up the icon and text views and throws if either is missing. bind parses the HTML, makes the
 * links tappable and replaces each link span with an underline-free span plus link text styling.
 * Equality, hashing and isSameAs depend only on the service string, so two items with the same
 * text are treated as the same row.
 */
package app.storedetail.service

import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.TextAppearanceSpan
import android.text.style.URLSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import app.binding.adapter.ViewBindingAdapter
import app.bindings.TextBinding
import app.functions2.AdapterItem
import app.ui.confetti.UnderlinelessUrlSpan
import eu.telmetix.shop.R

class StoreDetailInStoreServiceItem(val inStoreService: String) : ViewBindingAdapter<ViewBinding>() {
    override fun getLayout(): Int = R.layout.item_store_detail_in_store_service

    override fun toString() = "StoreDetailInStoreServiceItem(inStoreService=$inStoreService)"

    override fun hashCode() = inStoreService.hashCode()

    override fun equals(other: Any?) =
        when {
            this === other -> true
            other !is StoreDetailInStoreServiceItem -> false
            inStoreService != other.inStoreService -> false
            else -> true
        }

    override fun isSameAs(other: AdapterItem): Boolean {
        return other is StoreDetailInStoreServiceItem && inStoreService == other.inStoreService
    }

    override fun bind(viewBinding: ViewBinding, position: Int) {
        // This is an unchecked cast; it relies on createBinding below, which returns a TextBinding
        // or throws.
        viewBinding as TextBinding

        // fromHtml turns each anchor tag into a URLSpan, and the loop below replaces those spans.
        viewBinding.titleView.text = Html.fromHtml(inStoreService, 0)
        val htmlTextView: TextView = viewBinding.titleView
        // Without LinkMovementMethod, the links would still be shown but taps would not reach the
        // link spans.
        htmlTextView.movementMethod = LinkMovementMethod.getInstance()
        val stringWithLinks: CharSequence = htmlTextView.text
        // The text is copied into a SpannableString so the spans can be removed and added on a
        // mutable copy.
        val newSpanText: Spannable = SpannableString(stringWithLinks)
        val urlSpans = newSpanText.getSpans(0, newSpanText.length, URLSpan::class.java)
        urlSpans.forEach {
            val toSpanStart: Int = newSpanText.getSpanStart(it)
            val toSpanEnd: Int = newSpanText.getSpanEnd(it)

            // Start and end are read before removal because getSpanStart returns -1 once the span
            // is gone. Both new spans then cover exactly the old link range.
            newSpanText.removeSpan(it)
            newSpanText.setSpan(
                UnderlinelessUrlSpan(it.url),
                toSpanStart,
                toSpanEnd,
                0
            )
            newSpanText.setSpan(
                TextAppearanceSpan(
                    viewBinding.titleView.context,
                    R.style.Body_Link
                ), toSpanStart, toSpanEnd, 0
            )
        }

        // Reassigning the text is what puts the replaced spans on screen, because editing the copy
        // alone does not change the view.
        htmlTextView.text = newSpanText
    }

    override fun createBinding(view: View): ViewBinding {
        // missingId holds the last id looked up, so the exception names the first required view
        // that was absent. For example, if the icon exists but the text view does not, the message
        // names the text view.
        var missingId = R.id.item_store_detail_in_store_service_icon
        val icon = ViewBindings.findChildViewById<ImageView>(view, missingId)
        if (icon != null) {
            missingId = R.id.item_store_detail_in_store_service_text
            val title = ViewBindings.findChildViewById<TextView>(view, missingId)
            if (title != null) {
                return TextBinding(view as ConstraintLayout, title)
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
}
