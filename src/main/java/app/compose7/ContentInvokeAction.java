/*
 * Zero-argument callback that hands the captured DeliverableText to the stored onClick function
 * and returns Unit.
 */
package app.compose7;

import app.livechat.model.DeliverableText;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class ContentInvokeAction implements Function0 {
    public final Function1 $onClick;
    public final DeliverableText $this_onClickIfSupported;

    public ContentInvokeAction(DeliverableText deliverableText, Function1 function1) {
        this.$onClick = function1;
        this.$this_onClickIfSupported = deliverableText;
    }

    @Override
    public final Object invoke() {
        // The content is passed as the single argument, so onClick must accept a DeliverableText.
        this.$onClick.invoke(this.$this_onClickIfSupported);
        return Unit.INSTANCE;
    }
}
