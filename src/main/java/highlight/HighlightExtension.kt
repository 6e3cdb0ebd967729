package highlight

import ih1.i_2
import ih1.l_2
import kh1.c_2

class HighlightExtension : ih1.a_2() {
    override fun a(builder: i_2.a_2) {
        // Associates HighlightNode with its node handler in the builder.
        builder.a(HighlightNode::class.java, c_2())
    }

    override fun h(builder: l_2.a_2) {
        builder.a(HighlightNode::class.java, HighlightRenderer.instance)
    }

    override fun i(builder: yo1.c_2.a_2) {
        // Adds the plugin that contributes the double-equals delimiter to parsing.
        builder.a(listOf(HighlightPlugin()))
    }
}
