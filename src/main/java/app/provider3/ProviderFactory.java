/*
 * Creates one of three wrapper objects per get call, chosen by kind. 0 wraps an ApiClient in
 * Content, 1 wraps a Logger in LoggerHolder, and any other value wraps a Dependency from a
 * ChoiceProvider in DependencyWrapper.
 */
package app.provider3;

import api.ApiClient;
import app.choice.ChoiceProvider;
import app.di5.LoggerHolder;
import dependency.Dependency;
import dependency.DependencyWrapper;
import logging.Logger;
import provider.InstanceProvider;
import provider.Provider;

public final class ProviderFactory implements InstanceProvider {
    public final int kind;
    public final Provider source;

    public ProviderFactory(Provider provider, int i) {
        this.kind = i;
        this.source = provider;
    }

    @Override // provider.InstanceProvider
    public final Object get() {
        switch (this.kind) {
            case 0:
                Object obj = this.source.get();
                return new Content((ApiClient) obj);
            case 1:
                Object obj2 = this.source.get();
                return new LoggerHolder((Logger) obj2);
            default:
                // Any kind other than 0 or 1 requires source to be a ChoiceProvider; otherwise
                // this cast throws ClassCastException.
                Dependency dependency = (Dependency) ((ChoiceProvider) this.source).get();
                return new DependencyWrapper(dependency);
        }
    }
}
