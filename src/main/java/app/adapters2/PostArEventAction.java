/*
 * No-argument action that, each time it is invoked, pushes a CameraClicked action carrying the
 * captured analytics context into the AR session fragment's action intents, then returns Unit.
 */
package app.adapters2;

import eu.telmetix.shop.analytics.client.event.firebase.AREvent;
import eu.telmetix.shop.augmentedreality.session.ARSessionAction;
import eu.telmetix.shop.augmentedreality.session.ARSessionFragment;
import kotlin.Unit;

public final class PostArEventAction implements oj1.a_2 {
    public final AREvent.Context context;
    public final ARSessionFragment fragment;

    public PostArEventAction(ARSessionFragment fragment, AREvent.Context context) {
        this.fragment = fragment;
        this.context = context;
    }

    @Override
    public final Object f() {
        ARSessionFragment this_with = this.fragment;
        AREvent.Context context = this.context;
        // A new action object is built on each call, so repeated invocations emit repeated clicks.
        this_with.actionIntents.d(new ARSessionAction.CameraClicked(context));
        return Unit.INSTANCE;
    }
}
