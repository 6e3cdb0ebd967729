/*
 * Dagger-android factory that checks each NotificationPreferencesFragment it receives and returns
 * a new NotificationPreferencesInjector built from the stored AppContainer and AppComponent.
 */
package app.injection;

import dagger.android.AndroidInjector;
import eu.telmetix.shop.presentation.gartatec.notificationpreferences.NotificationPreferencesFragment;

public final class NotificationPreferencesInjectorFactory implements AndroidInjector.Factory {
    public final AppContainer appContainer;
    public final AppComponent componentImpl;

    public NotificationPreferencesInjectorFactory(AppContainer appContainer, AppComponent appComponent) {
        this.appContainer = appContainer;
        this.componentImpl = appComponent;
    }

    @Override // dagger.android.AndroidInjector.Factory
    public final AndroidInjector create(Object obj) {
        // A wrong type fails the cast with ClassCastException and null fails getClass() with
        // NullPointerException; the fragment is not given to the injector.
        NotificationPreferencesFragment notificationPreferencesFragment = (NotificationPreferencesFragment) obj;
        notificationPreferencesFragment.getClass();
        return new NotificationPreferencesInjector(this.appContainer, this.componentImpl);
    }
}
