/*
 * Lifecycle effect that writes one enabled flag to both the back-press callback and the
 * enabledState of a BackPressState, which keeps the two in step. It returns a Disposable tied to
 * the effect scope and the state.
 */
package app.backpress;

import app.lifecycle.content.LifecycleEffectScope;

import kotlin.jvm.functions.Function1;

public final class EnabledToggleAction implements Function1 {
    public final boolean enabled;
    public final BackPressState state;

    public EnabledToggleAction(BackPressState backPressState, boolean z) {
        this.state = backPressState;
        this.enabled = z;
    }

    @Override
    public final Object invoke(Object obj) {
        LifecycleEffectScope lifecycleEffectScope = (LifecycleEffectScope) obj;
        boolean z = this.enabled;
        BackPressState backPressState = this.state;
        backPressState.backPressCallback.setEnabled(z);
        backPressState.enabledState.set(z);
        return new BackPressEffects.Disposable(lifecycleEffectScope, backPressState);
    }
}
