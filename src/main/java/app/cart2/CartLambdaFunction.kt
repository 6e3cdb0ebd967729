/*
 * Implements three one-argument functions in one class, chosen by kind and its captured value.
 * Kind 0 ignores the argument and returns the captured Loaded state unlocked. Kind 1 looks up
 * results for a name through c when it is set, and otherwise through e. Any other kind runs the
 * captured function and returns its text.
 */
package app.cart2

import app.cart.CartState
import il1.f_2
import uk1.e_2
import wk1.n0_2
import yl1.d_2.k_2
import zl1.d0_2

class CartLambdaFunction(val kind: Int, val captured: Any?) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> (captured as CartState.Loaded).copy(isLocked = false)
        1 -> {
            val self = captured as n0_2
            val name = p1 as f_2
            val mainScope = self.c
            if (mainScope != null) {
                (mainScope.f as k_2).j(name) as Collection<*>
            } else {
                val matched = ArrayList<e_2>()
                for (method in self.e.f().d(name)) {
                    val descriptor = self.t(method)
                    // Only descriptors that r accepts are kept. An empty lookup still passes an
                    // empty list to j and returns it.
                    if (self.r(descriptor)) {
                        matched.add(descriptor)
                    }
                }
                self.j(name, matched)
                matched
            }
        }
        else -> {
            val adapter = p1 as d0_2
            @Suppress("UNCHECKED_CAST")
            val self = captured as Function1<d0_2, Any>
            self.invoke(adapter).toString()
        }
    }
}
