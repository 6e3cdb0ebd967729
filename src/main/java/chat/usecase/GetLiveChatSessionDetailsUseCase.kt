/*
 * Specializes SuspendFunction2 with the session details input and a Result of
 * LiveChatParticipantToken.
 */
package chat.usecase

import app.chat5.LiveChatParticipantToken
import app.content.model.SuspendFunction2
import eu.telmetix.shop.common.Result

public interface GetLiveChatSessionDetailsUseCase : SuspendFunction2<GetLiveChatSessionDetailsUseCaseInput, Result<out LiveChatParticipantToken>>
