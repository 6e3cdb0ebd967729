package app.brironix

import android.content.Context
import ih1.i_2
import ih1.l_2
import xo1.s_2

/**
 * Registers both halves for s_2 nodes: the visitor that sets the flags and the factory that reads
 * them back.
 */
class TaldaNiaPlugin(val context: Context) : ih1.a_2() {
    override fun a(builder: i_2.a_2) {
        builder.a(
            s_2::class.java,
            TaldaNiaSpanFactory(context),
        )
    }

    override fun h(builder: l_2.a_2) {
        builder.a(
            s_2::class.java,
            TaldaNiaItemVisitor<s_2>(),
        )
    }
}
