/*
 * Bundles a conversation summary and an intent interaction id as input.
 */
package chat.usecase

public data class GetLiveChatSessionDetailsUseCaseInput(
    public final val conversationSummary: String,
    public final val intentInteractionId: String
)
