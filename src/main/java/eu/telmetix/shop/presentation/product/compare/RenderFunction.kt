/*
 * Renders a CompareView.ViewState into the view's compose view, hiding it for null and remembering
 * each non-null state on the view.
 */
package eu.telmetix.shop.presentation.product.compare

import F0.V1_2

import ev.l_2

import extensions.ViewExtensions

class RenderFunction(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int) :
        fv.a_2(arity, receiver, owner, name, signature, flags), l_2 {

    override fun i(o: Any?): Any? {
        val viewState = o as CompareView.ViewState?
        val view = a as CompareView
        val composeView = view.binding.composeView
        ViewExtensions.setVisible(composeView, viewState != null)
        // A null state only hides the view and leaves currentViewState and the previous content
        // untouched.
        if (viewState != null) {
            view.currentViewState = viewState
            composeView.setViewCompositionStrategy(V1_2.a_2.a)
            val content = CompareViewContent(viewState, view)
            composeView.setContent(e0.a_2(-1656462545, content, true))
        }
        return Unit
    }
}
