/*
 * No-argument action that starts a reload for a stored position unless the model is already
 * loading.
 */
package app.chip.screen;

import app.controller.StateController;
import app.feedback.FeedbackFormData;
import app.feedback.FeedbackIntent;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.model.FeedbackModel;
import kotlin.Unit;

public final class StateResetAction implements Function0 {
    public final int position;
    public final FeedbackModel model;
    public final StateController controller;
    public final Function1 onLoad;


    public StateResetAction(FeedbackModel feedbackModel, StateController stateController, Function1 function1, int position) {
        this.model = feedbackModel;
        this.controller = stateController;
        this.onLoad = function1;
        this.position = position;
    }

    @Override
    public final Object invoke() {
        boolean resetting = true;
        // While status is LOADING the call does nothing, so repeated invocations during a load
        // send no extra Load intents.
        if (model.status != FeedbackFormData.LOADING) {

            // The controller is marked as resetting before the Load intent is dispatched, so
            // onLoad runs with that flag already set; for example, position 3 yields Load(3).
            controller.setResetting(resetting);
            FeedbackIntent.Load intent = new FeedbackIntent.Load(position);
            onLoad.invoke(((Object) intent));
        }

        return Unit.INSTANCE;
    }
}
