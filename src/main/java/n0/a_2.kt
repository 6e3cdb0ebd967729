/*
 * Holds mutable fields with preset defaults, plus companion helpers that compute the position just
 * past the visible items of a d0_2, going forward or backward.
 */
package n0

import app.state.o1_2

class a_2 {
    @JvmField
    var a: Int = -1

    @JvmField
    var e: Float = 0f

    @JvmField
    var d: Int = -1

    @JvmField
    var c: Boolean = false

    @JvmField
    val b: p1.c_2<o0.u0_2.b_2> = p1.c_2(arrayOfNulls<o0.u0_2.b_2>(16))

    companion object {
        // Row (vertical) or column next to the last visible item, or before the first one
        @JvmStatic
        fun b(item: d0_2, forward: Boolean): Int = when (forward) {
            true -> item.i().last().run { if (item.c() == o1_2.Vertical) e() else g() }.inc()
            false -> item.i().first().run { if (item.c() == o1_2.Vertical) e() else g() }.dec()
        }

        @JvmStatic
        fun a(item: d0_2, forward: Boolean): Int = when (forward) {
            // For example, a last visible index of 7 gives 8, and a first visible index of 0 gives
            // -1, since the result is not clamped.
            true -> item.i().last().index.inc()
            false -> item.i().first().index.dec()
        }
    }
}
