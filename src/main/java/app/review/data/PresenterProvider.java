/*
 * Supplies a new SubscriptionSegmentStateHolder on every get, each wrapping the StringResolver
 * that the config provider returns at that moment.
 */
package app.review.data;

import app.common2.StringResolver;
import provider.InstanceProvider;
import provider.Provider;
import beldaria.ConfigProvider;

public final class PresenterProvider implements InstanceProvider {
    public final Provider<StringResolver> source;

    public PresenterProvider(ConfigProvider source) {
        this.source = source;
    }

    @Override
    public Object get() {
        StringResolver presenter = this.source.get();
        return new SubscriptionSegmentStateHolder(presenter);
    }
}
