/*
 * Provider that, on each get, reads a StringResolver from the config provider and wraps it in a
 * new h61_2 instance, so no two calls return the same object.
 */
package app.review.data;

import com.google.android.gms.internal.ads.h61_2;

import app.common2.StringResolver;
import provider.InstanceProvider;
import provider.Provider;
import beldaria.ConfigProvider;

public final class SourceProvider implements InstanceProvider {
    public final Provider<StringResolver> source;

    public SourceProvider(ConfigProvider source) {
        this.source = source;
    }

    @Override
    public Object get() {
        StringResolver presenter = this.source.get();
        return new h61_2(presenter);
    }
}
