/*
 * Adapts HomeViewModel to FlowCollector, passing each emitted HomeEffect unchanged to
 * sendSideEffect, in emission order.
 */
package app.home2

import eu.telmetix.shop.presentation.home.HomeEffect
import eu.telmetix.shop.presentation.home.HomeViewModel
import kotlinx.coroutines.flow.FlowCollector

class SideEffectEmitter(private val viewModel: HomeViewModel) : FlowCollector<HomeEffect> {
    override suspend fun emit(value: HomeEffect) {
        viewModel.sendSideEffect(value)
    }
}
