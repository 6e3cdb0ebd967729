/*
 * Composable lambda that forwards the captured content and two callbacks to
 * CustomerMessageComposables.RenderCustomerMessage. It uses the composer it receives and changed
 * flags from ComposeUtils.updateChangedFlags(1).
 */
package app.compose7;

import app.livechat.model.DeliverableText;

import textutil.ComposeUtils;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class NestedComposableLambda implements Function2 {
    public final DeliverableText $content;
    public final Function1 $footer;
    public final Function1 $header;

    public NestedComposableLambda(DeliverableText deliverableText, Function1 function1, Function1 function12, int i) {
        this.$content = deliverableText;
        this.$header = function1;
        this.$footer = function12;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // $header comes before $footer in the call; swapping the fields would swap the callbacks.
        CustomerMessageComposables.RenderCustomerMessage(this.$content, this.$header, this.$footer, (Composer) obj, ComposeUtils.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
