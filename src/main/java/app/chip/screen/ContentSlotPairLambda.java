/*
 * Stores a feedback model, a state controller, two click callbacks and flags, and re-runs
 * RatingFeedbackContent with them when invoked with a composer. The changed argument is ignored;
 * the stored flags drive the call instead.
 */
package app.chip.screen;

import app.controller.StateController;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.model.FeedbackModel;
import kotlin.Unit;
import textutil.ComposeUtils;

public final class ContentSlotPairLambda implements Function2 {
    public final StateController controller;
    public final Function1 onFirst;
    public final Function1 onSecond;
    public final int flags;
    public final FeedbackModel model;


    public ContentSlotPairLambda(FeedbackModel model2, StateController state, Function1 onAcceptClicked, Function1 onRejectClicked, int flags) {
        model = model2;
        controller = state;
        onFirst = onAcceptClicked;
        onSecond = onRejectClicked;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // ORing with 1 sets the lowest bit before the update, so stored flags 6 become 7, and
        // flags that are already odd stay the same.
        int updatedFlags = ComposeUtils.updateChangedFlags(flags | 1);

        RatingFeedbackKt.RatingFeedbackContent(model, controller, onFirst, onSecond, ((Composer) composer), updatedFlags);
        return Unit.INSTANCE;
    }
}
