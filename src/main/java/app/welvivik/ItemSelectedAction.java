/*
 * A no-argument callback that, when run, sends an OnSubmitVideo event carrying the uploaded video
 * of the captured view state to the dispatcher, then returns Unit.
 */
package app.welvivik;

import app.factory7.ViewEvent;
import app.factory7.ViewState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class ItemSelectedAction implements Function0 {
    public final Function1 dispatcher;
    public final ViewState itemSource;

    public ItemSelectedAction(Function1 dispatcher, ViewState itemSource) {
        this.dispatcher = dispatcher;
        this.itemSource = itemSource;
    }

    @Override
    public final Object invoke() {
        // The cast requires itemSource to be ViewState.Loaded when the callback runs; any other
        // state throws ClassCastException before anything is dispatched.
        this.dispatcher.invoke(new ViewEvent.OnSubmitVideo(((ViewState.Loaded) this.itemSource).getVideoUploaded()));
        return Unit.INSTANCE;
    }
}
