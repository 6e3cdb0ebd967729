/*
 * Renders one markdown string through a Markwon instance built from core, highlight and two app
 * plugins, lets MarkdownTextStyler write the result into a ClickableTextView, then checks the
 * spans, the link callback and the line limit. The plugins produce the spans in the Spanned that
 * the styler sets on the view. Link clicks end up in the TextStylePlugin lambda, which collects
 * them into clicked.
 */
package app.markdown

import android.text.Spanned
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.sp
import app.brironix.TaldaNiaPlugin
import highlight.HighlightExtension
import io.noties.markwon.Markwon
import io.noties.markwon.core.CorePlugin
import io.noties.markwon.core.spans.CodeSpan
import io.noties.markwon.core.spans.LinkSpan
import io.noties.markwon.core.spans.StrongEmphasisSpan
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class MarkdownTextStylerTest {
    @Test
    fun rendersBoldLinksAndHighlightsAndHandsLinkClicksToTheCallback() {
        val context = RuntimeEnvironment.getApplication()
        // Filled by the TextStylePlugin callback; the last assertions expect exactly one URL after
        // the single onClick.
        val clicked = mutableListOf<String>()
        val style = TextStyle(fontSize = 14.sp)
        val markwon = Markwon.builder(context)
            .usePlugin(CorePlugin.create())
            .usePlugin(HighlightExtension())
            .usePlugin(TaldaNiaPlugin(context))
            .usePlugin(TextStylePlugin(Color.Transparent.value.toLong(), style) { clicked += it })
            .build()
        val view = ClickableTextView(context, null)

        // The 3 passed here is the value view.maxLines must report afterwards, and the ==new==
        // markup is expected to come out as a CodeSpan.
        MarkdownTextStyler(markwon, "**Bold** [shop](https://shop.test/a) ==new==", 3, style, Color.Black.value.toLong())
            .invoke(view)

        val text = view.text as Spanned
        // Returns the exact text a span covers, so each assertion checks where the span starts and
        // ends, not just that it exists; single fails if the type appears zero or several times.
        fun covered(span: Any) = text.substring(text.getSpanStart(span), text.getSpanEnd(span))
        assertEquals("Bold", covered(text.getSpans(0, text.length, StrongEmphasisSpan::class.java).single()))
        val link = text.getSpans(0, text.length, LinkSpan::class.java).single()
        assertEquals("shop", covered(link))
        // The highlighted word is expected with a no-break space on each side, so the span covers
        // five characters, not three.
        assertEquals("\u00a0new\u00a0", covered(text.getSpans(0, text.length, CodeSpan::class.java).single()))
        // Invokes the LinkSpan directly with the view and no touch event, so the assertion below
        // depends only on the span's click path reaching the callback.
        link.onClick(view)
        assertEquals(listOf("https://shop.test/a"), clicked)
        assertEquals(3, view.maxLines)
    }
}
