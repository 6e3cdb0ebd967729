package highlight

import ih1.j_2
import ih1.l_2
import ih1.s_2
import k8.i_2

class HighlightRenderer<N : i_2> : j_2 {
    override fun a(context: l_2, node: i_2) {
        // Only registered for HighlightNode, so this cast holds for nodes routed here.
        val highlight = node as HighlightNode
        val html = context.z()
        val out: s_2 = context.c
        // Non-breaking spaces pad the highlighted text on both sides.
        out.a('\u00a0')
        context.D(highlight)
        out.a('\u00a0')
        context.B(highlight, html)
    }

    companion object {
        val instance: HighlightRenderer<i_2> = HighlightRenderer()
    }
}
