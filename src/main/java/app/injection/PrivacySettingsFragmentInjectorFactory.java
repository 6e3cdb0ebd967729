/*
 * Factory that checks the instance is a PrivacySettingsFragment and returns a new
 * PrivacySettingsFragmentInjector over the stored app and activity components.
 */
package app.injection;

import dagger.android.AndroidInjector;
import eu.telmetix.shop.presentation.gartatec.privacy.ui.PrivacySettingsFragment;

public final class PrivacySettingsFragmentInjectorFactory implements AndroidInjector.Factory {
    public final ActivityComponent activityComponent;
    public final AppComponent appComponent;

    public PrivacySettingsFragmentInjectorFactory(AppComponent appComponent, ActivityComponent activityComponent) {
        this.appComponent = appComponent;
        this.activityComponent = activityComponent;
    }

    @Override
    public final AndroidInjector create(Object instance) {
        ((PrivacySettingsFragment) instance).getClass();
        return new PrivacySettingsFragmentInjector(appComponent, activityComponent);
    }
}
