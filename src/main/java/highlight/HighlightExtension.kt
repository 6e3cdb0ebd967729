/*
 * Markwon plugin that wires in highlighting. It adds the parser extension, sends HighlightNode to
 * HighlightRenderer, and styles it with the inline-code span.
 */
package highlight

import io.noties.markwon.AbstractMarkwonPlugin
import io.noties.markwon.MarkwonSpansFactory
import io.noties.markwon.MarkwonVisitor
import io.noties.markwon.core.factory.CodeSpanFactory
import org.commonmark.parser.Parser

class HighlightExtension : AbstractMarkwonPlugin() {
    override fun configureSpansFactory(builder: MarkwonSpansFactory.Builder) {
        // Highlighted text gets the same span as inline code.
        builder.setFactory(HighlightNode::class.java, CodeSpanFactory())
    }

    override fun configureVisitor(builder: MarkwonVisitor.Builder) {
        builder.on(HighlightNode::class.java, HighlightRenderer.instance)
    }

    override fun configureParser(builder: Parser.Builder) {
        builder.extensions(listOf(HighlightPlugin()))
    }
}
