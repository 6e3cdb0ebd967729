/*
 * Binds one result callback, stored under one key, to lifecycle events. On start it puts the
 * contract and callback into registry.e under the key. It then hands the callback any value held
 * for that key in registry.f, and any result that d5.a_2.a finds for the key in the registry.g
 * Bundle. On stop it removes the key from registry.e, and on destroy it passes the key to
 * registry.f(key). It ignores all other events.
 */
package app.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultRegistry;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.v_2;

import java.util.Map;

public final class ActivityResultLauncherObserver implements v_2 {
    public final ActivityResultRegistry registry;
    public final String key;
    public final ActivityResultCallback callback;
    public final ActivityResultContract contract;

    public ActivityResultLauncherObserver(ActivityResultRegistry registry, String key, ActivityResultCallback callback, ActivityResultContract contract) {
        this.registry = registry;
        this.key = key;
        this.callback = callback;
        this.contract = contract;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final void e(LifecycleOwner lifecycleOwner, Lifecycle.a_2 lifecycleActionState) {
        Map registryState = this.registry.e;
        String registeredKey = this.key;
        if (Lifecycle.a_2.ON_START == lifecycleActionState) {
            Bundle savedState = this.registry.g;
            Map launcherKeyToCallback = this.registry.f;
            // The entry is put before either pending value is handed over, so it is already in
            // registry.e while the callback runs.
            registryState.put(registeredKey, new ActivityResultRegistry.a_2(this.contract, this.callback));
            // deliver a result that arrived while the owner was stopped
            if (launcherKeyToCallback.containsKey(registeredKey)) {
                Object pendingResult = launcherKeyToCallback.get(registeredKey);
                // The value is removed right after it is read, so a later start does not hand it
                // over a second time.
                launcherKeyToCallback.remove(registeredKey);
                this.callback.b(pendingResult);
            }
            k.a_2 result = (k.a_2) d5.a_2.a(registeredKey, savedState);
            // If nothing is stored for the key, the method stops here. A value from registry.f may
            // already have gone to the callback, so one start can invoke the callback twice when
            // both sources hold something.
            if (result == null) return;
            savedState.remove(registeredKey);
            int c = result.a;
            Intent intent = result.b;
            // The contract turns the stored int result.a and Intent result.b into the value the
            // callback receives.
            Object mappedResult = this.contract.c(intent, c);
            this.callback.b(mappedResult);
        } else if (Lifecycle.a_2.ON_STOP == lifecycleActionState) {
            registryState.remove(registeredKey);
        } else if (Lifecycle.a_2.ON_DESTROY == lifecycleActionState) {
            this.registry.f(registeredKey);
        }
    }
}
