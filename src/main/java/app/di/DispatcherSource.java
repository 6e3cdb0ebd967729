package app.di;

import coroutines.DispatcherRegistry;

import dispatching.MainDispatcherHolder;

import functions.NoArgFunction;

import scheduling.SharedScheduler;

public final class DispatcherSource implements NoArgFunction {
    @Override
    public final Object invoke() {
        // The default scheduler is read but not used; the main dispatcher's immediate variant is
        // what gets returned.
        SharedScheduler defaultScheduler = DispatcherRegistry.defaultScheduler;
        return MainDispatcherHolder.dispatcher.getImmediate();
    }
}
