/*
 * For a PresenterHost, returns a new ProductSpecificationsPresenterHolder whose presenter provider
 * is a ConfiguratorPresenterProvider built from the activity component's sound manager and
 * configurator providers. The holder's inject later installs the view model factory on the host.
 */
package app.injection;

import app.configurator.context.ConfiguratorPresenterProvider;
import app.host.PresenterHost;
import dagger.android.AndroidInjector;

public final class ArLoadingPresenterInjector implements AndroidInjector.Factory {

    public final AppComponent activityComponent;

    public ArLoadingPresenterInjector(AppContainer appComponent, AppComponent activityComponent) {
        this.activityComponent = activityComponent;
    }

    @Override
    public final AndroidInjector create(Object presenterHost) {
        PresenterHost presenterHost2 = (PresenterHost) presenterHost;
        // getClass throws NullPointerException for a null host, so a missing host fails here
        // before any holder is built.
        presenterHost2.getClass();
        ProductSpecificationsPresenterHolder holder = new ProductSpecificationsPresenterHolder();
        holder.presenterProvider = new ConfiguratorPresenterProvider(activityComponent.soundManagerProvider, activityComponent.configuratorProvider);
        return holder;
    }
}
