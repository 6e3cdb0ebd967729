/*
 * Zero-argument callback that sends one fixed action to the navigator function and returns Unit.
 * Kind 0 sends ChatIntent.Retry, kind 1 sends DeviceUpgradeAction.OnCloseScreenClicked, and any
 * other value sends VisitNameAction.CancelClicked.
 */
package app.jaldeno.ui;

import app.ui.dordelio.VisitNameAction;
import chat.mvi.ChatIntent;
import deviceupgrade.screen.DeviceUpgradeAction;
import kotlin.Unit;

public final class JaldeNoActions implements oj1.a_2 {
    public final int kind;
    /**
     * JaldeNoContent builds this with kind 0, so the sheet's callback sends Retry through its
     * dispatcher.
     */
    public final oj1.l_2 navigator;

    public JaldeNoActions(int kind, oj1.l_2 navigator) {
        this.kind = kind;
        this.navigator = navigator;
    }

    @Override
    public final Object f() {
        switch (kind) {
            case 0:
                navigator.j(ChatIntent.Retry.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                navigator.j(DeviceUpgradeAction.OnCloseScreenClicked.INSTANCE);
                return Unit.INSTANCE;
            default:
                navigator.j(VisitNameAction.CancelClicked.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
