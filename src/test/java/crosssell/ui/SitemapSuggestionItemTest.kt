/*
 * Binds a SitemapSuggestionItem to a bare view and checks that every case-insensitive occurrence
 * of the typed text in the title carries a DefaultTypefaceSpan.
 */
package crosssell.ui

import android.text.Spanned
import android.widget.FrameLayout
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import app.bindings.FrameTextBinding
import eu.telmetix.shop.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import search.suggestion.SiteMapSuggestionItemViewState

@RunWith(RobolectricTestRunner::class)
class SitemapSuggestionItemTest {

    @Test
    fun everyMatchOfTheTypedTextIsSetApartWhateverItsCase() {
        val view = FrameLayout(RuntimeEnvironment.getApplication())
        // createBinding is given a FrameLayout that already holds a TextView with the view_text
        // id.
        view.addView(TextView(view.context).apply { id = R.id.view_text })
        val item = SitemapSuggestionItem(SiteMapSuggestionItemViewState("TV wall mounts for tv", "tv", "t.v", "tv", 0))
        val binding = item.createBinding(view) as FrameTextBinding

        item.bind(binding, 0)

        val text = binding.text.text as Spanned
        val spans = text.getSpans(0, text.length, DefaultTypefaceSpan::class.java)
        // In the 21-character title, TV spans 0 until 2 and tv spans 19 until 21; sorting by start
        // keeps the comparison independent of the order getSpans returns.
        assertEquals(listOf(0 to 2, 19 to 21), spans.map { text.getSpanStart(it) to text.getSpanEnd(it) }.sortedBy { it.first })
    }
}
