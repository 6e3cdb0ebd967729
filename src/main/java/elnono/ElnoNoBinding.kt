/*
 * One object serves two unrelated callbacks over a single untyped target. onText casts the target
 * to ElnoNoFragment and navigates to cross-sell, using the received text as the product id. b
 * casts it to c0.b0_2 and hands it, with the value from c0.p_2.a(28, 0f, velocity), to h0.p_2.a.
 * Calling either with the other kind of target throws ClassCastException.
 */
package elnono

import app.buttons.TextSelectionListener
import extensions.navigateWithDirections
import eu.telmetix.shop.presentation.elnono.ElnoNoFragment
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * Callback object holding either the shared wish list fragment (text selection)
 * or a decay animation spec (fling animation).
 */
class ElnoNoBinding(val target: Any?) : TextSelectionListener,
    h0.b_2 {

    override fun onText(text: String) {
        navigateWithDirections(
            target as ElnoNoFragment,
            ActionElnoNoFragmentToCrossSell(productId = text)
        )
    }

    override fun b(
        scope: g0.y1_2,
        offset: Float,
        velocity: Float,
        onAnimationStep: Function1<Any?, Any?>,
        continuation: h0.j_2
    ): Any? {
        val result = h0.p_2.a(
            scope,
            offset,
            c0.p_2.a(28, 0.0f, velocity),
            target as c0.b0_2,
            onAnimationStep,
            continuation
        )
        // A suspended marker is passed back unchanged so the coroutine can resume later; only a
        // finished result is cast.
        if (result === COROUTINE_SUSPENDED) {
            return result
        }
        return result as h0.a_2
    }
}
