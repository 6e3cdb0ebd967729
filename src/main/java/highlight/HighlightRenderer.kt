/*
 * Renders a HighlightNode by padding its children with non-breaking spaces and giving the whole
 * range the node's registered span.
 */
package highlight

import io.noties.markwon.MarkwonVisitor
import io.noties.markwon.SpannableBuilder
import org.commonmark.node.Node

class HighlightRenderer<N : Node> : MarkwonVisitor.NodeVisitor<Node> {
    override fun visit(context: MarkwonVisitor, node: Node) {
        val highlight = node as HighlightNode
        // html is the start offset, taken before any text is added, so the span also covers both
        // padding characters.
        val html = context.length()
        val out: SpannableBuilder = context.builder()
        out.append('\u00a0')
        context.visitChildren(highlight)
        out.append('\u00a0')
        context.setSpansForNodeOptional(highlight, html)
    }

    companion object {
        val instance: HighlightRenderer<Node> = HighlightRenderer()
    }
}
