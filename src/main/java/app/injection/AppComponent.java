package app.injection;

import android.content.SharedPreferences;

import app.analytics6.Tracker;
import app.featureflag.FeatureFlagProvider;
import app.userproperty.handlers.SaveUserPropertyHandler;

import appdata.AppDataRepository;

import appstore.AppStoreLinker;

import appupdate.AppNeedsForcedUpdateUseCase;

import com.google.firebase.analytics.FirebaseAnalytics;

import consent.ConsentPreferenceMonitor;

import consentsettings.ConsentSettingsRepository;

import localesettings.LocaleProvider;

import localetracking.LocaleUserPropertyProcessor;

import logging.Logger;

/**
 * The application's object graph as the activity injectors that take it read it: the splash
 * activity's injector builds its view model from these. The root graph (AppContainer) hands itself
 * to those injectors under this type.
 */
public interface AppComponent {
    Logger logger();

    Tracker tracker();

    FeatureFlagProvider featureFlagProvider();

    app.featureflagservice.FeatureFlagService featureFlagService();

    SharedPreferences sharedPreferences();

    FirebaseAnalytics firebaseAnalytics();

    SaveUserPropertyHandler saveUserPropertyHandler();

    AppDataRepository appDataRepository();

    ConsentPreferenceMonitor consentPreferenceMonitor();

    AppNeedsForcedUpdateUseCase appNeedsForcedUpdateUseCase();

    AppStoreLinker appStoreLinker();

    ConsentSettingsRepository consentSettingsRepository();

    LocaleProvider localeProvider();

    LocaleUserPropertyProcessor localeUserPropertyProcessor();
}
