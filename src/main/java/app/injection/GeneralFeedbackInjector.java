/*
 * Injects a general feedback fragment, building its whole view model chain on every inject call.
 * Values from the parent app container feed a ConfigDataSource: the API client, device info,
 * locale preferences and an app preferences store. That data source, the achievements provider and
 * a new DateProvider form a ConfigRepository. A FeedbackConfigUseCase wraps the repository and,
 * together with a new analytics bridge, becomes the GeneralFeedbackViewModelFactory. The navigator
 * comes from the activity component.
 */
package app.injection;

import app.achievements.AchievementsProvider;
import app.api.ApiClient;
import app.config.BuildConstants;
import app.deviceinfo.DeviceInfo;
import app.feedback.general.FeedbackAnalyticsBridge;
import app.feedback.general.GeneralFeedbackViewModelFactory;
import app.feedback.remote.ConfigDataSource;
import app.feedback.repository.ConfigRepository;
import app.feedback.time.DateProvider;
import app.feedback.usecase.FeedbackConfigUseCase;
import locale.LocalePreferences;
import app.storage.PreferencesStore;
import dagger.android.AndroidInjector;
import eu.telmetix.shop.feedback.ui.screen.general.GeneralFeedbackFragment;

public final class GeneralFeedbackInjector implements AndroidInjector {

    /**
     * Typed as Object but cast to AppComponent in inject, so a component of another type fails
     * only at injection time with ClassCastException.
     */
    public final Object activityComponent;

    public GeneralFeedbackInjector(Object activityComponent) {
        this.activityComponent = activityComponent;
    }

    @Override
    public void inject(Object fragmentObject) {
        final GeneralFeedbackFragment fragment = (GeneralFeedbackFragment) fragmentObject;
        final AppComponent component = (AppComponent) activityComponent;
        fragment.injector = component.activityInjector();
        FeedbackAnalyticsBridge analyticsBridge = new FeedbackAnalyticsBridge();
        // The app container is reached through the activity component's parent, so this injector
        // needs no separate app reference.
        AppContainer appComponent = component.parent;
        ApiClient apiClient = appComponent.apiClientProvider.get();
        BuildConstants buildConstants = new BuildConstants(0);
        DeviceInfo deviceInfo = appComponent.getDeviceInfo();
        LocalePreferences localePreferences = appComponent.getLocalePreferences();
        PreferencesStore storagePreferences = new PreferencesStore(appComponent.getAppPreferences());
        ConfigDataSource configDataSource = new ConfigDataSource(apiClient, buildConstants, deviceInfo, localePreferences, storagePreferences);
        AchievementsProvider achievementsProvider = appComponent.achievementsProvider.get();
        DateProvider dateProvider = new DateProvider();
        ConfigRepository configRepository = new ConfigRepository(configDataSource, achievementsProvider, dateProvider);
        // Every object from the data source up to this use case is new per inject call, so two
        // fragments never share a repository through this injector.
        FeedbackConfigUseCase configRepositoryProvider = new FeedbackConfigUseCase(configRepository);
        fragment.viewModelFactory = new GeneralFeedbackViewModelFactory(analyticsBridge, configRepositoryProvider);
        // The navigator is fetched from the activity component's provider on each call.
        fragment.navigator = component.feedbackNavigatorProvider.get();
    }
}
