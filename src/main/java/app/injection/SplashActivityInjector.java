package app.injection;

import app.common2.ViewModelFactory;

import cookies.ConsentSettingsMapper;

import dagger.android.AndroidInjector;

import eu.telmetix.shop.presentation.splash.SplashActivity;
import eu.telmetix.shop.presentation.splash.SplashActivityViewModel;

import instanceid.FirebaseAnalyticsWrapper;

import locale.LocaleMapperImpl;
import locale.LocalePreferences;

import startup.SplitTestAnalyticsRepository;
import startup.SplitTestRepository;

/**
 * Fills the splash activity's view model factory and logger from the app component. The factory
 * builds a new view model each time it is asked; the activity's viewModels delegate asks once per
 * view model store.
 */
public final class SplashActivityInjector implements AndroidInjector {
    public final AppComponent appComponent;

    public SplashActivityInjector(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public void inject(Object obj) {
        SplashActivity splashActivity = (SplashActivity) obj;
        splashActivity.viewModelFactory = new ViewModelFactory<>(this::newSplashActivityViewModel);
        splashActivity.logger = appComponent.logger();
    }

    private SplashActivityViewModel newSplashActivityViewModel() {
        AppComponent appComponent = this.appComponent;
        LocaleMapperImpl localeMapper = new LocaleMapperImpl();
        SplitTestAnalyticsRepository splitTestAnalyticsRepository = new SplitTestAnalyticsRepository(
                new SplitTestRepository(), appComponent.featureFlagProvider(), appComponent.tracker());
        return new SplashActivityViewModel(
                appComponent.appDataRepository(),
                appComponent.consentPreferenceMonitor(),
                appComponent.appNeedsForcedUpdateUseCase(),
                appComponent.logger(),
                appComponent.tracker(),
                appComponent.appStoreLinker(),
                splitTestAnalyticsRepository,
                appComponent.consentSettingsRepository(),
                appComponent.saveUserPropertyHandler(),
                appComponent.localeProvider(),
                // The saved locale lives in the app's main preferences, where App and MainActivity
                // read it too.
                new LocalePreferences(appComponent.sharedPreferences(), localeMapper),
                localeMapper,
                appComponent.localeUserPropertyProcessor(),
                new FirebaseAnalyticsWrapper(appComponent.firebaseAnalytics()),
                new ConsentSettingsMapper());
    }
}
