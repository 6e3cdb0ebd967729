/*
 * Passes a FeedbackBlockState and its intent executor to FeedbackStepBlockKt.FeedbackContent,
 * after casting all four arguments and rejecting a null state or executor.
 */
package app.ui.composables;

import app.feedback.FeedbackBlockState;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class KeyedBlockContent implements oj1.r_2 {
    @Override
    public final Object o(Object stateArg, Object executorArg, Object composerArg, Object changedArg) {
        FeedbackBlockState feedbackBlockState = (FeedbackBlockState) stateArg;
        oj1.l_2 intentExecutor = (oj1.l_2) executorArg;
        n1.j_2 composer = (n1.j_2) composerArg;
        int intValue = ((Integer) changedArg).intValue();
        Intrinsics.checkNotNullParameter(feedbackBlockState, "blockState");
        Intrinsics.checkNotNullParameter(intentExecutor, "intentExecutor");
        // Only bits 1 to 6 survive the 126 mask; flags 3 become 2.
        FeedbackStepBlockKt.FeedbackContent(feedbackBlockState, intentExecutor, composer, intValue & 126);
        return Unit.INSTANCE;
    }
}
