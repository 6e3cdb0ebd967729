/*
 * Specializes SuspendFunction2 with ChatSource and a Result of Conversation as type arguments.
 */
package chat.usecase

import app.chat5.Conversation
import app.content.model.SuspendFunction2
import eu.telmetix.shop.chat.domain.api.models.ChatSource
import eu.telmetix.shop.common.Result

public interface ChatSourceUseCase : SuspendFunction2<ChatSource, Result<out Conversation>>
