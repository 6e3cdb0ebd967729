/*
 * Turns a zero-argument click into one fixed message for the stored callback. Kind 0 sends
 * StoriesEvent.OnLoadingRetry, kind 1 sends CollectionDialogEvent.OnDismiss, and any other kind
 * sends Boolean.TRUE.
 */
package app.jalrevia;

import app.collection.CollectionDialogEvent;

import energy.insights.StoriesEvent;

import kotlin.Unit;

public final class ClickLambda implements oj1.a_2 {
    public final int kind;
    public final oj1.l_2 callback;

    public ClickLambda(int i, oj1.l_2 callback) {
        kind = i;
        this.callback = callback;
    }

    @Override
    public final Object f() {
        // Whatever the callback returns is discarded, and every branch returns Unit.
        switch (kind) {
            case 0:
                {
                    callback.j(StoriesEvent.OnLoadingRetry.INSTANCE);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    callback.j(CollectionDialogEvent.OnDismiss.INSTANCE);
                    return Unit.INSTANCE;
                }
            default:
                {
                    callback.j(Boolean.TRUE);
                    return Unit.INSTANCE;
                }
        }
    }
}
