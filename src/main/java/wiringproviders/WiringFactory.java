package wiringproviders;

import app.provider2.ContentProviderFactory;
import appcontext.AppContextModule;
import wiring.WiringSourceFactory;
import wiringparts.WiringMapperFactory;

/**
 * Holds the app context, the wiring source factory, the content provider factory and the wiring
 * mapper factory that the container wires into it.
 */
public final class WiringFactory {
    public final AppContextModule appContext;
    public final WiringSourceFactory wiringSourceFactory;
    public final ContentProviderFactory contentProviderFactory;
    public final WiringMapperFactory wiringMapperFactory;

    public WiringFactory(AppContextModule appContext, WiringSourceFactory wiringSourceFactory, ContentProviderFactory contentProviderFactory, WiringMapperFactory wiringMapperFactory) {
        this.appContext = appContext;
        this.wiringSourceFactory = wiringSourceFactory;
        this.contentProviderFactory = contentProviderFactory;
        this.wiringMapperFactory = wiringMapperFactory;
    }
}
