/*
 * Each time it is invoked, returns the immediate variant of the main coroutine dispatcher held by
 * MainDispatcherHolder.
 */
package app.di;

import coroutines.DispatcherRegistry;

import dispatching.MainDispatcherHolder;

import kotlin.jvm.functions.Function0;

import scheduling.SharedScheduler;

public final class DispatcherSource implements Function0 {
    @Override
    public final Object invoke() {
        SharedScheduler defaultScheduler = DispatcherRegistry.defaultScheduler;
        return MainDispatcherHolder.dispatcher.getImmediate();
    }
}
