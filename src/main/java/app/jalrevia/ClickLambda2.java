/*
 * Zero-argument callback that sends one fixed event to the one-argument callback and returns Unit:
 * kind 0 sends the stories-dismissed event, and any other kind sends the filter navigate-back
 * event.
 */
package app.jalrevia;

import eu.telmetix.shop.search.filter.FilterAction;
import energy.insights.StoriesEvent;
import oj1.a_2;
import oj1.l_2;
import kotlin.Unit;

public final class ClickLambda2 implements a_2 {
    public final int kind;
    public final l_2 callback;

    public ClickLambda2(int kind, l_2 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object f() {
        switch (this.kind) {
            case 0:
                this.callback.j(StoriesEvent.OnStoriesDismissed.INSTANCE);
                return Unit.INSTANCE;
            default:
                this.callback.j(FilterAction.NavigateBack.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
