/*
 * Pro/con atom for review summaries that keeps only the first two pros and the first con before
 * the base class binds them; four pros become two.
 */
package eu.telmetix.shop.presentation.product.reviews.overview

import android.content.Context
import android.util.AttributeSet
import eu.telmetix.designsystem.atoms.procons.ProConsAtom
import taldania.ProConsViewState

class SummaryProConComponent(
    context: Context,
    attributeSet: AttributeSet?,
) : ProConsAtom(context, attributeSet, 0) {
    override fun bindViewState(viewState: ProConsViewState) {
        super.bindViewState(ProConsViewState(viewState.pros.take(2), viewState.cons.take(1)))
    }
}
