/*
 * Binds a sitemap suggestion to a text row. The row shows the query, and each place in it where
 * the formatted string appears, ignoring case, gets a DefaultTypefaceSpan. Before the search,
 * everything in the formatted string except ASCII letters, digits and spaces is removed.
 * createBinding builds the FrameTextBinding that bind casts back, so the two must stay paired.
 */
package crosssell.ui

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import app.callbacks3.ViewBinder
import app.binding.adapter.ViewBindingAdapter
import app.bindings.FrameTextBinding
import app.functions2.ViewBinding
import search.suggestion.SiteMapSuggestionItemViewState
import eu.telmetix.shop.R
import java.util.Locale
import java.util.regex.Matcher
import java.util.regex.Pattern

data class SitemapSuggestionItem(
    val viewState: SiteMapSuggestionItemViewState,
) : ViewBindingAdapter<ViewBinding>() {
    override fun getLayout(): Int = R.layout.item_suggestion_facet

    override fun bind(
        viewBinding: ViewBinding,
        atPosition: Int,
    ) {
        // This works only with the binding produced by createBinding below.
        val text = (viewBinding as FrameTextBinding).text

        val query = viewState.query
        val textToHighlight = viewState.formattedString
        val spannable = SpannableStringBuilder(query).apply {

            val pattern: Pattern =
                Pattern.compile("[^A-Za-z0-9 ]")
            val mStrReplaceSymbols = pattern
                .matcher(textToHighlight)
                .replaceAll("")

            // Find the start indices of every match
            val startIndices: ArrayList<Int> = ArrayList()

            // After the stripping, no regex metacharacters reach the pattern. The zero-width
            // lookahead also finds overlapping matches, so "aa" in "aaa" starts at 0 and at 1.
            val p: Pattern =
                Pattern.compile("(?=(" + mStrReplaceSymbols.lowercase(Locale.US) + "))")
            val m: Matcher = p.matcher(query.lowercase(Locale.US))

            // If the stripping leaves nothing, the empty lookahead matches at every position and
            // each span has zero length.
            while (m.find()) {
                startIndices.add(m.start())
            }

            // Apply the style span at start indices
            for (i in startIndices) {
                // Spans run from each start for the stripped string's length, over the query
                // itself rather than its lowercased copy.
                setSpan(
                    DefaultTypefaceSpan(),
                    i,
                    i + mStrReplaceSymbols.length,
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE,
                )
            }
        }
        text.text = spannable
    }

    override fun createBinding(view: View): ViewBinding {
        // Fails with the resource name when the inflated layout has no view_text child.
        val textView = ViewBinder.findChildViewById<TextView>(view, R.id.view_text) as TextView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.view_text),
            )
        return FrameTextBinding(
            view as FrameLayout,
            textView,
        )
    }
}
