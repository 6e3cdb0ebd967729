/*
 * Click action that wraps the content's productId in a ConditionExplanationLinkClick intent,
 * passes it to the executor and returns Unit.
 */
package app.deeplink.ui;

import condition.ConditionExplanationIntent;
import productplus.condition.ConditionExplanationState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class IntentExecutorAction implements Function0 {
    public final Function1 executor;
    public final ConditionExplanationState blockState;

    public IntentExecutorAction(Function1 executor, ConditionExplanationState blockState) {
        this.executor = executor;
        this.blockState = blockState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // blockState must be a ConditionExplanationContent, which is the only state for which
        // BlockStateContent creates this action. Any other state would throw ClassCastException on
        // click.
        ConditionExplanationIntent.ConditionExplanationLinkClick borrowEvent =
            new ConditionExplanationIntent.ConditionExplanationLinkClick(((ConditionExplanationState.ConditionExplanationContent) blockState).productId);
        this.executor.invoke(borrowEvent);
        return Unit.INSTANCE;
    }
}
