/*
 * Disposable-effect body that hooks a back-press state into whichever host the registration
 * provides, then returns a BackPressEffects.Registration built from the same registration and
 * state. A registration with a listener takes priority. Otherwise the registration must carry an
 * owner, whose lifecycle receives a new handler wrapping the state's callback.
 */
package app.backpress;

import app.host.BackPressCallback;
import app.host.BackPressCancellable;
import app.host.BackPressOwner;

import i.BackPressRegistration;

import androidx.compose.runtime.DisposableEffectScope;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import u6.BackPressListener;

public final class BackPressRegisterAction implements Function1 {
    public final BackPressRegistration registration;
    public final BackPressState state;

    public BackPressRegisterAction(BackPressRegistration backPressRegistration, BackPressState backPressState) {
        this.registration = backPressRegistration;
        this.state = backPressState;
    }

    @Override
    public final Object invoke(Object obj) {
        DisposableEffectScope disposableEffectScope = (DisposableEffectScope) obj;
        BackPressListener backPressListener = this.registration.listener;
        if (backPressListener != null) {
            BackPressListener.attach(backPressListener, this.state.enabledState);
        } else {
            BackPressOwner backPressOwner = this.registration.owner;
            // A registration with neither a listener nor an owner is treated as impossible and
            // throws IllegalStateException.
            if (backPressOwner == null) {
                throw new IllegalStateException("Unreachable");
            }
            BackPressCallback backPressCallback = this.state.backPressCallback;
            Intrinsics.checkNotNullParameter(backPressCallback, "onBackPressedCallback");
            // A fresh cancellable and handler are made on each call, so every run of this effect
            // adds one more entry to the callback's handlers.
            BackPressCancellable backPressCancellable = new BackPressCancellable(null, backPressCallback);
            BackPressCallback.Handler handler = new BackPressCallback.Handler(backPressCallback, backPressCancellable);
            backPressCallback.handlers.add(handler);
            BackPressListener.attach(backPressOwner.lifecycle, handler);
        }
        // This object is returned as the effect's disposal result.
        return new BackPressEffects.Registration(this.registration, this.state);
    }
}
