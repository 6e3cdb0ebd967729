package highlight

import po1.a_2
import yo1.c_2

class HighlightPlugin : c_2.b_2, a_2 {
    override fun a(builder: c_2.a_2) {
        val delimiterProcessor = HighlightDelimiter()
        // Registers the double-equals delimiter with the parser builder.
        builder.b.add(delimiterProcessor)
    }
}
