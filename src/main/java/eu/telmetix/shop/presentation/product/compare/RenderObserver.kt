/*
 * Adapts RenderFunction to an Observer, forwarding each value, null included, to its i method.
 */
package eu.telmetix.shop.presentation.product.compare

import androidx.lifecycle.Observer

import ev.l_2

import fv.g_2

class RenderObserver(renderFunction: RenderFunction) : Observer<CompareView.ViewState>, g_2 {
    private val renderFunction: l_2 = renderFunction

    override fun onChanged(value: CompareView.ViewState?) {
        renderFunction.i(value)
    }

    override fun b(): Ru.a_2<*> = renderFunction

    /**
     * Equality and hash follow the wrapped function, so two observers over equal functions count
     * as the same observer.
     */
    override fun equals(other: Any?): Boolean =
            if (other is Observer<*> && other is g_2) b() == other.b() else false

    override fun hashCode(): Int = b().hashCode()
}
