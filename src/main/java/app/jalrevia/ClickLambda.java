package app.jalrevia;

import app.collection.CollectionDialogEvent;

import energy.insights.StoriesEvent;

import zi1.b0_2;

/**
 * One click class for three events, chosen by kind: 0 retries loading, 1 dismisses the dialog, any
 * other value sends TRUE.
 */
public final class ClickLambda implements oj1.a_2 {
    public final int kind;
    public final oj1.l_2 callback;

    public ClickLambda(int i, oj1.l_2 callback) {
        kind = i;
        this.callback = callback;
    }

    @Override
    public final Object f() {
        switch (kind) {
            case 0:
                {
                    callback.j(StoriesEvent.OnLoadingRetry.INSTANCE);
                    return b0_2.a;
                }
            case 1:
                {
                    callback.j(CollectionDialogEvent.OnDismiss.INSTANCE);
                    return b0_2.a;
                }
            default:
                {
                    callback.j(Boolean.TRUE);
                    return b0_2.a;
                }
        }
    }
}
