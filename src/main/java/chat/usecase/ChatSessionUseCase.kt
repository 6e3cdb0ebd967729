/*
 * Fixes a use case's result to a Result of ConversationFlow emitting ConnectionState.
 */
package chat.usecase

import app.chat5.ConnectionState
import app.content.model.LambdaSuspend
import eu.telmetix.shop.common.Result
import flow.ConversationFlow

public interface ChatSessionUseCase : LambdaSuspend<Result<out ConversationFlow<out ConnectionState>>>
