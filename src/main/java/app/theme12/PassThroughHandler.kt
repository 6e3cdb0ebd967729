package app.theme12

import kotlinx.coroutines.flow.Flow
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource

/**
 * Handles no interactions: emit does nothing, tryEmit always accepts, and interactions is an
 * empty flow.
 */
class PassThroughHandler : MutableInteractionSource {
    override suspend fun emit(interaction: Interaction) = Unit
    override fun tryEmit(interaction: Interaction): Boolean = true
    override val interactions: Flow<Interaction> get() = EmptyInteractions

    companion object {
        /**
         * Stateless, so one shared instance serves every caller.
         */
        val Instance: PassThroughHandler = PassThroughHandler()
        val EmptyInteractions: Flow<Interaction> = kotlinx.coroutines.flow.emptyFlow()
    }
}
