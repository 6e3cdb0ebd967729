/*
 * Composable lambda that holds one message item and four callbacks. Whenever Compose calls it with
 * a composer and change flags, it hands them unchanged to MessagesGroupItemKt.MessagesGroupItem.
 */
package app.chat.items;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.livechat.model.ConversationItem;
import app.messages.MessagesGroupItemKt;
import androidx.compose.runtime.Composer;
import kotlin.Unit;

public final class StoreBottomSheetLambda implements Function2 {
    public final ConversationItem.MessageItem sheetState;
    public final Function1 onDismiss;
    public final Function1 onConfirm;
    public final Function1 onCancel;
    public final Function0 onDetails;

    public StoreBottomSheetLambda(ConversationItem.MessageItem messageItem, Function1 function1, Function1 function12, Function1 function13, Function0 function0) {
        this.sheetState = messageItem;
        this.onDismiss = function1;
        this.onConfirm = function12;
        this.onCancel = function13;
        this.onDetails = function0;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // The body is skipped only when the low two flag bits equal 2 and the composer can skip.
        // For example, flags 2 give (2 & 3) == 2, so the body runs only if the composer cannot
        // skip, while flags 0 or 3 give true and always draw.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            // Passing 0 as the callee's change flags leaves it to compare each argument itself.
            MessagesGroupItemKt.MessagesGroupItem(this.sheetState, this.onDismiss, this.onConfirm, this.onCancel, this.onDetails, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
