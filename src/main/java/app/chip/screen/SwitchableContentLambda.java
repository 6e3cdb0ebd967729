/*
 * One Function2 class serves two composables, chosen by kind. Kind 0 treats content as feedback
 * status and extra as a Modifier, and draws the submit button. Any other kind treats content as
 * store-hours state and extra as a retry callback, and shows that state. Both branches receive the
 * shared action.
 */
package app.chip.screen;

import androidx.compose.ui.Modifier;
import app.feedback.FeedbackFormData;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.storehours.StoreHoursKt;
import app.storehours.StoreHoursState;
import kotlin.Unit;
import textutil.ComposeUtils;

public final class SwitchableContentLambda implements Function2 {
    public final int kind;
    public final Object content;
    public final Function0 action;
    public final Object extra;


    public SwitchableContentLambda(Object content, Function0 action2, Object extra, int mask, int kind) {
        this.kind = kind;
        this.content = content;
        action = action2;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        int flags;
        // Only 0 selects the submit button, so kind 1 and kind 7 both take the store-hours branch;
        // a content or extra of the wrong type for the kind fails at the cast with
        // ClassCastException.
        if (kind == 0) {
            FeedbackFormData status = (FeedbackFormData) content;
            Modifier modifier = (Modifier) extra;
            flags = ComposeUtils.updateChangedFlags(385);
            SubmitButtonKt.SubmitButtonContent(status, action, modifier, (Composer) composer, flags);
            return Unit.INSTANCE;
        } else {
            StoreHoursState state = (StoreHoursState) content;
            Function0 onRetry = (Function0) extra;
            flags = ComposeUtils.updateChangedFlags(1);
            StoreHoursKt.showState(state, action, onRetry, (Composer) composer, flags);
            return Unit.INSTANCE;
        }
    }
}
