package app.markdown

import android.text.Spanned
import android.widget.TextView
import app.graphics.d1_2
import app.graphics.f1_2
import io.noties.markwon.AbstractMarkwonPlugin
import io.noties.markwon.LinkResolver
import io.noties.markwon.MarkwonConfiguration
import io.noties.markwon.core.MarkwonTheme
import androidx.compose.ui.text.TextStyle

class TextStylePlugin(
    val color: Long,
    val textStyle: TextStyle,
    val onLinkClick: ((String) -> Unit)?,
) : AbstractMarkwonPlugin() {

    override fun configureConfiguration(builder: MarkwonConfiguration.Builder) {
        // Without a callback, the builder keeps its own link handling.
        onLinkClick ?: return

        // Route link clicks to the callback
        builder.linkResolver(LinkResolver { _, link -> onLinkClick(link) })
    }

    override fun afterSetText(textView: TextView) {
    }

    override fun configureTheme(props: MarkwonTheme.Builder) {
        // A transparent color becomes 1 (0 would ask Markwon for its default background). Any other color is converted with f1_2.j.
        val normalizedColor = if (color == d1_2.Transparent.value.toLong()) 1 else f1_2.j(color)
        props.codeBackgroundColor(normalizedColor)

        // Uses the font size from the span style.
        val textSize = textStyle.fontSize.value
        props.codeTextSize(textSize.toInt())
    }

    override fun beforeSetText(textView: TextView, spannable: Spanned) {}
}
