/*
 * Converts a successful chat response into a LiveChatParticipantToken that carries only the token
 * from its data, as a suspending transform.
 */
package app.chat.mapper

import app.chat5.LiveChatParticipantToken
import chatapi.ChatResponse
import networking.SuspendTransformer

class ChatMessageMapper :
    SuspendTransformer<ChatResponse.Success, LiveChatParticipantToken> {
    override suspend fun transform(value: ChatResponse.Success): LiveChatParticipantToken {
        return LiveChatParticipantToken(
            token = value.data!!.token,
        )
    }
}
