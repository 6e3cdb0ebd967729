/*
 * Sends StoriesEvent.OnStoriesDismissed to the stored handler on every call to f, and nothing
 * stops repeated calls from sending it again.
 */
package app.jalrevia;

import energy.insights.StoriesEvent;

import kotlin.Unit;

public final class ClickOnceLambda implements oj1.a_2 {
    public final oj1.l_2 onEvent;

    public ClickOnceLambda(oj1.l_2 onEvent) {
        this.onEvent = onEvent;
    }

    @Override
    public final Object f() {
        onEvent.j(StoriesEvent.OnStoriesDismissed.INSTANCE);
        return Unit.INSTANCE;
    }
}
