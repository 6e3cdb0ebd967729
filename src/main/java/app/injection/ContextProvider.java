package app.injection;

import android.app.Activity;
import android.content.Context;

import app.contextholder.ContextHolder;
import logging.RemoteLogger;
import tagmapping.TagMapperFactory;
import tags.TagModule;
import provider.InstanceFactory;
import provider.InstanceProvider;
import provider.Provider;

/**
 * One class serving two roles, picked by providerKind: 0 from the InstanceFactory constructor, 1
 * from the TagModule constructor.
 */
public final class ContextProvider implements InstanceProvider {
    public final int providerKind;
    public final Provider provider;

    public ContextProvider(InstanceFactory instanceFactory) {
        this.providerKind = 0;
        this.provider = instanceFactory;
    }

    @Override // provider.InstanceProvider
    public final Object get() {
        // Kind 0 yields the main activity's base context, any other kind the remote logger
        switch (this.providerKind) {
            case 0:
                Context baseContext = ((Activity) this.provider.get()).getBaseContext();
                // Records the base context globally on every get, so later ContextHolder readers
                // see the latest activity's context.
                ContextHolder.setContext(baseContext);
                return baseContext;
            default:
                // The cast relies on kind 1 always being built with a TagMapperFactory, which
                // the second constructor guarantees.
                return (RemoteLogger) ((TagMapperFactory) this.provider).get();
        }
    }

    public ContextProvider(TagModule contextModule, TagMapperFactory remoteLoggerProvider) {
        this.providerKind = 1;
        this.provider = remoteLoggerProvider;
    }
}
