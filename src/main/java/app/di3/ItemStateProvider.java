/*
 * Builds a fresh ItemState each time get() is called, pulling its four collaborators from the
 * factories handed to the constructor. Nothing is cached beyond the factory references, so every
 * call resolves the dependencies again and returns a new object.
 */
package app.di3;

import app.analytics3.ServiceFactory;
import apiclient.ProductViewTracker;
import apiclient.ApiRepositoryFactory;
import provider.InstanceProvider;
import app.session.ScreenFactory;
import app.session2.AppConfig;

public final class ItemStateProvider implements InstanceProvider {
    public final ServiceFactory serviceFactory;
    public final ScreenFactory screenFactory;
    public final app.config.AppConfigFactory appConfigFactory;
    public final ApiRepositoryFactory apiRepositoryFactory;
    public ItemStateProvider(ServiceFactory serviceFactory, ScreenFactory screenFactory, app.config.AppConfigFactory appConfigFactory, ApiRepositoryFactory apiRepositoryFactory) {
        this.serviceFactory = serviceFactory;
        this.screenFactory = screenFactory;
        this.appConfigFactory = appConfigFactory;
        this.apiRepositoryFactory = apiRepositoryFactory;
    }
    @Override
    public Object get() {
        // Each factory result is cast to the type ItemState needs, in this fixed order; a factory
        // returning any other type makes get() throw ClassCastException before anything is built.
        app.analytics3.ScreenTracker screenTracker = (app.analytics3.ScreenTracker) serviceFactory.get();
        app.session.ScreenStore screenStore = (app.session.ScreenStore) screenFactory.get();
        AppConfig appConfig = (AppConfig) appConfigFactory.get();
        ProductViewTracker productViewTracker = (ProductViewTracker) apiRepositoryFactory.get();
        return new ItemState(screenTracker, screenStore, appConfig, productViewTracker);
    }
}
