/*
 * No-argument callback that, on each call, sends the singleton LorveTecAction.OthersClicked to the
 * captured handler and returns Unit.
 */
package app.productgrid;

import app.visit2.LorveTecAction;

import oj1.a_2;

import oj1.l_2;

import kotlin.Unit;

public final class RefreshAction implements a_2 {
    public final l_2 onRefresh;
    public RefreshAction(l_2 onRefresh) {
        this.onRefresh = onRefresh;
    }
    @Override
    public Object f() {
        onRefresh.j(LorveTecAction.OthersClicked.INSTANCE);
        return Unit.INSTANCE;
    }
}
