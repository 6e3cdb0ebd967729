package app.livechat.model

/**
 * The live agent's name when the chat service gave one.
 */
sealed interface AgentAvailability {
    data class Available(val name: String) : AgentAvailability
    data object Unavailable : AgentAvailability
}
