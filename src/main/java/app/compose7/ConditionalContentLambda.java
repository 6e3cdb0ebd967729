/*
 * Composable body for one chat message. When recomposition is needed, it renders a
 * DeliverableText.TextWithStatus through CustomerTextMessageComposables with the given body
 * lambda. Any other content subtype raises ComposeErrors.noBranchMatched, and a skippable call
 * jumps straight to the group end.
 */
package app.compose7;

import app.livechat.model.DeliverableText;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.ui.ComposeErrors;

import kotlin.Unit;

public final class ConditionalContentLambda implements Function2 {
    public final Function1 $body;
    public final DeliverableText $content;

    public ConditionalContentLambda(DeliverableText deliverableText, Function1 function1) {
        this.$content = deliverableText;
        this.$body = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int intValue = (Integer) obj2;
        Composer composer = (Composer) obj;
        // The low bits of the changed flags decide whether this body must run. If they do not
        // require it, the group is skipped.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            DeliverableText deliverableText = this.$content;
            if (deliverableText instanceof DeliverableText.TextWithStatus) {
                // The replace group wraps only the matched branch, so the start and end calls must
                // stay paired around the render call.
                composer.startReplaceGroup(448606313);
                CustomerTextMessageComposables.RenderCustomerTextMessage((DeliverableText.TextWithStatus) deliverableText, this.$body, composer, 0);
                composer.endReplaceGroup();
            } else {
                throw ComposeErrors.noBranchMatched(composer, 448603506);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
