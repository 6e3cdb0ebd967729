/*
 * Builds a new SessionHandler on each get() from four providers: a result callback, a text
 * supplier, a string read from the device-model provider as the region, and a string map source.
 */
package app.session2;

import app.core2.ResultCallback;
import app.core2.StringMapSource;
import app.injection.DeviceModelProvider;
import app.service.di.DependencyProvider;
import app.settings.StringMapSourceFactory;
import app.text.TextSupplierFactory;
import provider.InstanceProvider;
import provider.Provider;
import ui.textfield.text.TextSupplier;

public final class SessionFactory implements InstanceProvider {
    public final DependencyProvider config;
    public final Provider<TextSupplier> tokenProvider;
    public final DeviceModelProvider region;
    public final StringMapSourceFactory settings;

    public SessionFactory(DependencyProvider config, TextSupplierFactory tokenProvider, DeviceModelProvider region, StringMapSourceFactory settings) {
        this.config = config;
        this.tokenProvider = tokenProvider;
        this.region = region;
        this.settings = settings;
    }

    @Override
    public Object get() {
        ResultCallback callback = (ResultCallback)config.get();
        TextSupplier text = tokenProvider.get();
        // The device-model provider's result is cast to String, and a result of any other type
        // throws ClassCastException.
        String regionValue = (String)region.get();
        StringMapSource stringMapSource = (StringMapSource)settings.get();
        return new SessionHandler(callback, text, regionValue, stringMapSource);
    }
}
