/*
 * Renders markdown through Markwon with CorePlugin and TaldaNiaPlugin on a themed Robolectric
 * context, then checks which span each list item gets. Items marked + or - must carry an
 * IconMarginSpan, and an item marked * must keep the core BulletListItemSpan.
 */
package app.brironix

import android.text.Spanned
import android.text.style.IconMarginSpan
import android.view.ContextThemeWrapper
import eu.telmetix.shop.R
import io.noties.markwon.Markwon
import io.noties.markwon.core.CorePlugin
import io.noties.markwon.core.spans.BulletListItemSpan
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class TaldaNiaPluginTest {
    @Test
    fun proAndConItemsGetTheirIconsAndAPlainBulletAfterThemKeepsTheDefaultBullet() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        val markwon = Markwon.builder(context).usePlugin(CorePlugin.create()).usePlugin(TaldaNiaPlugin(context)).build()

        // In CommonMark a change of bullet marker starts a new list, so these three items form
        // three lists of one item each.
        val text = markwon.toMarkdown("+ pro\n\n- con\n\n* plain") as Spanned

        fun covered(span: Any) = text.substring(text.getSpanStart(span), text.getSpanEnd(span)).trim()
        assertEquals(listOf("con", "pro"), text.getSpans(0, text.length, IconMarginSpan::class.java).map(::covered).sorted())
        assertEquals(listOf("plain"), text.getSpans(0, text.length, BulletListItemSpan::class.java).map(::covered))
    }
}
