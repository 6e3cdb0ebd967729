/*
 * Specializes SuspendFunction2 with a LiveChatParticipantToken and a Result of ConversationFlow
 * emitting ConnectionState values.
 */
package chat.usecase

import app.chat5.LiveChatParticipantToken
import app.chat5.ConnectionState
import app.content.model.SuspendFunction2
import eu.telmetix.shop.common.Result
import flow.ConversationFlow

public interface SendCustomerMessageUseCase : SuspendFunction2<LiveChatParticipantToken, Result<out ConversationFlow<out ConnectionState>>>
