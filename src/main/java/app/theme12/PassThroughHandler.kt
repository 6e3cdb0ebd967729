package app.theme12

import kotlinx.coroutines.flow.Flow

/**
 * Handles no interactions: emit does nothing, tryEmit always accepts, and interactions is an
 * empty flow.
 */
class PassThroughHandler : i0.h_2 {
    override suspend fun emit(interaction: i0.g_2) = Unit
    override fun tryEmit(interaction: i0.g_2): Boolean = true
    override val interactions: Flow<i0.g_2> get() = EmptyInteractions

    companion object {
        /**
         * Stateless, so one shared instance serves every caller.
         */
        val Instance: PassThroughHandler = PassThroughHandler()
        val EmptyInteractions: Flow<i0.g_2> = kotlinx.coroutines.flow.emptyFlow()
    }
}
