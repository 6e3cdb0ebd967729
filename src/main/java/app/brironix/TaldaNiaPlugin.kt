package app.brironix

import android.content.Context
import io.noties.markwon.AbstractMarkwonPlugin
import io.noties.markwon.MarkwonSpansFactory
import io.noties.markwon.MarkwonVisitor
import org.commonmark.node.ListItem

/**
 * Registers both halves for ListItem nodes: the visitor that sets the flags and the factory that reads
 * them back.
 */
class TaldaNiaPlugin(val context: Context) : AbstractMarkwonPlugin() {
    override fun configureSpansFactory(builder: MarkwonSpansFactory.Builder) {
        builder.setFactory(
            ListItem::class.java,
            TaldaNiaSpanFactory(context),
        )
    }

    override fun configureVisitor(builder: MarkwonVisitor.Builder) {
        builder.on(
            ListItem::class.java,
            TaldaNiaItemVisitor<ListItem>(),
        )
    }
}
