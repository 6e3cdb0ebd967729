package app.brironix

import ih1.j_2
import ih1.l_2
import jh1.q_2
import k8.i_2
import xo1.s_2
import xo1.t_2

/**
 * Before the item is rendered, this records its list type in the render props and, for bullets,
 * which icon flag applies.
 */
class TaldaNiaItemVisitor<N : i_2> : j_2 {
    override fun a(visitor: l_2, node: i_2) {
        val item = node as s_2
        val instanceProps = visitor.b
        // The output length is captured before the item's content is visited, so the checks and
        // B() below cover only this item's text.
        val length = visitor.z()
        visitor.D(item)
        val parent = item.b as xo1.a_2
        if (item.b is t_2) {
            val non = parent as t_2
            q_2.a.b(
                instanceProps,
                q_2.a_2.ORDERED,
            )
            q_2.c.b(
                instanceProps,
                non.h,
            )
            // The counter is incremented after it is stored, so the next item gets the following
            // number. For example, a list starting at 1 yields 1, 2, 3.
            ++non.h
        } else if (parent is xo1.c_2) {
            val intermediate = visitor.c
            // Only the text appended since length is searched for the zero-width space that marks
            // a check item.
            val takeedIntermediate = lm1.s_2.a0(
                intermediate.subSequence(
                    length,
                    intermediate.a.length,
                ).toString(),
            ).toString().contains('\u200b', false)
            // A '+' or '-' marker takes precedence over the zero-width-space check, and each
            // branch clears the other two flags. If nothing matches, the flags stay unset.
            if (parent.h == '+') {
                TaldaNiaKeys.isPro.b(instanceProps, true)
                TaldaNiaKeys.isCon.b(instanceProps, false)
                TaldaNiaKeys.isCheck.b(instanceProps, false)
            } else if (parent.h == '-') {
                TaldaNiaKeys.isCon.b(instanceProps, true)
                TaldaNiaKeys.isPro.b(instanceProps, false)
                TaldaNiaKeys.isCheck.b(instanceProps, false)
            } else if (takeedIntermediate) {
                TaldaNiaKeys.isCheck.b(instanceProps, true)
                TaldaNiaKeys.isPro.b(instanceProps, false)
                TaldaNiaKeys.isCon.b(instanceProps, false)
            }
            q_2.a.b(
                instanceProps,
                q_2.a_2.BULLET,
            )
            // Counts the s_2 nodes met while following c() from the parent, and stores the count
            // in q_2.b.
            var it: i_2? = item.b
            var value = 0
            while (it != null) {
                if (it is s_2) {
                    ++value
                }
                it = it.c()
            }
            q_2.b.b(
                instanceProps,
                value,
            )
        }
        visitor.B(item, length)
        if (item.f != null) {
            visitor.y()
        }
    }
}
