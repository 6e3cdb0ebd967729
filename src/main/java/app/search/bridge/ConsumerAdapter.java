/*
 * Lets a FragmentActionHandler serve as an RxJava Consumer or Predicate. It also acts as a
 * deferred handler that registers a rollouts subscriber with remote config once the component is
 * provided.
 */
package app.search.bridge;

import android.util.Log;

import inject.ComponentProvider;
import inject.Deferred;
import remoteconfig.RemoteConfigInterop;
import rollouts.RolloutsSubscriber;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Predicate;

public final class ConsumerAdapter implements Predicate, Deferred.DeferredHandler, Consumer {
    public final int $kind;
    public final Object target;

    public ConsumerAdapter(int kind, Object target) {
        this.$kind = kind;
        this.target = target;
    }

    @Override
    public void accept(Object arg0) {
        FragmentActionHandler handler = (FragmentActionHandler) target;
        // Both kinds forward the value to the handler in the same way and discard its result.
        switch ($kind) {
            case 2:
                handler.invoke(arg0);
                return;
            default:
                handler.invoke(arg0);
                return;
        }
    }

    @Override
    public void handle(ComponentProvider provider) {
        RolloutsSubscriber subscriber = (RolloutsSubscriber) target;
        ((RemoteConfigInterop) provider.get()).registerRolloutsSubscriber(subscriber);
        // Level 3 is Log.DEBUG, so the message is written only when debug logging is enabled for
        // that tag.
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Registering RemoteConfig Rollouts subscriber", null);
        }
    }

    @Override
    public boolean test(Object arg0) {
        FragmentActionHandler handler = (FragmentActionHandler) target;
        // The handler's result is unboxed, so its kind must return a Boolean, as kind 0 does. A
        // Unit result throws ClassCastException.
        return (Boolean) handler.invoke(arg0);
    }
}
