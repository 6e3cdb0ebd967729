/*
 * Supplies OnboardingViewModel instances through the dagger Factory contract. The constructor only
 * stores 25 injected sources, and each call to get() asks every one of them for a value and passes
 * the results, in a fixed order, to a new view model. Nothing is cached here, so two get() calls
 * build two view models; whether they share dependencies is decided by the individual providers.
 * The sources are either typed Provider fields, whose results need no cast, or concrete factory
 * classes whose results are cast to the view model's parameter types inside get().
 */
package app.mainscreen;

import android.content.SharedPreferences;

import com.google.android.gms.internal.ads.ag1_2;

import app.context.ContextBoundProvider;
import a60.FeatureFlagService;
import app.factories.MultiProvider;
import app.factories.MultiProviderFactory;
import app.notifications.preferences.LocalNotificationPreferences;
import app.notifications.preferences.NotificationPreferences;
import app.notifications.preferences.PushPreferenceTagProvider;
import app.notifications.preferences.PushPreferenceTagProviderFactory;
import app.di.factories.SwitchingFactory;
import app.media.SwitchingStoreFactory;
import app.format.DarkModeSettingsFactory;
import di.preferences.PreferencesFactory;
import app.chat.model.ServiceProvider;
import lorrano.NodeValueFactory;
import eh1.OnboardingService;
import eh1.OnboardingServiceFactory;
import eu.telmetix.shop.presentation.OnboardingViewModel;
import app.content.model.SuspendFunction;
import app.modules.ServiceModule;
import app.gartatec.DarkModeSettings;
import app.configurator2.LoggerProvider;
import app.hemingway.fields.NodeValue;
import logging.Logger;
import app.quincy.di.ServiceFactory;
import k10.ChatService;
import tracking.TrackingParams;
import app.identity.ContextDependentFactory;
import onboarding.OnboardingNavigator;
import app.customer.session.LoggedInEventFlows;
import app.customer.session.UserLoggedInNotifier;
import app.contract.selector.LocalNotificationPreferencesFactory;
import o71.PriceHelperFactory;
import app.quincy2.CheckInStateProvider;
import dagger.internal.Factory;
import javax.inject.Provider;
import beldaria.ConfigProvider;
import store2.PriceHelper;
import app.common.BooleanListener;
import app.common2.StringResolver;
import app.di8.ComponentFactory;
import locale.LocaleEventBus;
import locale.LocalePreferences;
import locale.LocalePreferencesFactory;
import y40.SystemPermissionsManager;

public final class AppDependencies implements Factory {

    /**
     * Fields typed as Provider carry their element type, so get() uses their results directly,
     * while the fields typed as concrete factory classes return untyped values that get() casts.
     * The field order matches the argument order in get().
     */
    public final Provider<NodeValue> nodeValueProvider;
    public final SwitchingFactory userBridge;
    public final Provider<LocalePreferences> localePreferencesProvider;
    public final PriceHelperFactory priceHelper;
    public final Provider<NotificationPreferences> notificationPreferencesProvider;
    public final Provider<OnboardingNavigator> onboardingNavigatorProvider;
    public final Provider<TrackingParams> trackingParamsProvider;
    public final ServiceProvider serviceProvider;
    public final Provider<DarkModeSettings> darkModeSettingsProvider;
    /**
     * Filled by a ServiceModule; its SharedPreferences result is passed unchanged as the tenth
     * view model argument.
     */
    public final Provider<SharedPreferences> preferencesProvider;
    public final PushPreferenceTagProviderFactory pushPreferenceTagProviderFactory;
    public final SwitchingStoreFactory switchingStoreFactory;
    public final MultiProviderFactory multiProviderFactory;
    public final ContextDependentFactory contextDependentFactory;
    public final ConfigProvider configProvider;
    public final Provider<LoggedInEventFlows> loggedInEventFlowsProvider;
    public final Provider<UserLoggedInNotifier> userLoggedInNotifierProvider;
    public final Provider<LocaleEventBus> localeEventBusProvider;
    public final Provider<LocalNotificationPreferences> localNotificationPreferencesProvider;
    public final Provider<Logger> loggerProvider;
    public final Provider<SystemPermissionsManager> systemPermissionsManagerProvider;
    public final PreferencesFactory preferencesFactory;
    public final ComponentFactory componentFactory;
    public final Provider<FeatureFlagService> featureFlagServiceProvider;
    public final OnboardingServiceFactory onboardingServiceFactory;

    /**
     * Several parameters are concrete factory classes or raw Provider values stored into
     * Provider<T> fields. This compiles only because those classes are Providers, and for the raw
     * ones the element type is unchecked, so a provider of the wrong type shows up only as a
     * ClassCastException once get() hands its result on. Parameter names follow the fields they
     * fill, not the classes passed in; for example, notificationPreferencesProvider receives a
     * ServiceFactory.
     */
    public AppDependencies(
            NodeValueFactory nodeValueProvider,
            SwitchingFactory userBridge,
            LocalePreferencesFactory localePreferencesProvider,
            PriceHelperFactory priceHelper,
            ServiceFactory notificationPreferencesProvider,
            Provider onboardingNavigatorProvider,
            Provider trackingParamsProvider,
            ServiceProvider serviceProvider,
            DarkModeSettingsFactory darkModeSettingsProvider,
            ServiceModule preferencesProvider,
            PushPreferenceTagProviderFactory pushPreferenceTagProviderFactory,
            SwitchingStoreFactory switchingStoreFactory,
            MultiProviderFactory multiProviderFactory,
            ContextDependentFactory contextDependentFactory,
            ConfigProvider configProvider,
            Provider loggedInEventFlowsProvider,
            Provider userLoggedInNotifierProvider,
            Provider localeEventBusProvider,
            LocalNotificationPreferencesFactory localNotificationPreferencesProvider,
            LoggerProvider loggerProvider,
            ContextBoundProvider systemPermissionsManagerProvider,
            PreferencesFactory preferencesFactory,
            ComponentFactory componentFactory,
            Provider featureFlagServiceProvider,
            OnboardingServiceFactory onboardingServiceFactory) {
        this.nodeValueProvider = nodeValueProvider;
        this.userBridge = userBridge;
        this.localePreferencesProvider = localePreferencesProvider;
        this.priceHelper = priceHelper;
        this.notificationPreferencesProvider = notificationPreferencesProvider;
        this.onboardingNavigatorProvider = onboardingNavigatorProvider;
        this.trackingParamsProvider = trackingParamsProvider;
        this.serviceProvider = serviceProvider;
        this.darkModeSettingsProvider = darkModeSettingsProvider;
        this.preferencesProvider = preferencesProvider;
        this.pushPreferenceTagProviderFactory = pushPreferenceTagProviderFactory;
        this.switchingStoreFactory = switchingStoreFactory;
        this.multiProviderFactory = multiProviderFactory;
        this.contextDependentFactory = contextDependentFactory;
        this.configProvider = configProvider;
        this.loggedInEventFlowsProvider = loggedInEventFlowsProvider;
        this.userLoggedInNotifierProvider = userLoggedInNotifierProvider;
        this.localeEventBusProvider = localeEventBusProvider;
        this.localNotificationPreferencesProvider = localNotificationPreferencesProvider;
        this.loggerProvider = loggerProvider;
        // The explicit raw cast lets a ContextBoundProvider fill the Provider field; if the object
        // is not a Provider, the cast fails with ClassCastException here, at construction time.
        this.systemPermissionsManagerProvider = (Provider) systemPermissionsManagerProvider;
        this.preferencesFactory = preferencesFactory;
        this.componentFactory = componentFactory;
        this.featureFlagServiceProvider = featureFlagServiceProvider;
        this.onboardingServiceFactory = onboardingServiceFactory;
    }

    /**
     * Each call builds a new view model and calls get() on all 25 sources, left to right in
     * argument order, so any side effects of the providers happen in that order.
     */
    @Override
    public final Object get() {
        // The argument order must stay aligned with the OnboardingViewModel constructor. Results
        // of the concrete factories are cast to the expected parameter type, for example
        // priceHelper.get() to PriceHelper and contextDependentFactory.get() to ag1_2, and a
        // mismatch surfaces as a ClassCastException here rather than at compile time.
        return new OnboardingViewModel(
                nodeValueProvider.get(),
                (ConfigHolder) userBridge.get(),
                localePreferencesProvider.get(),
                (PriceHelper) priceHelper.get(),
                notificationPreferencesProvider.get(),
                onboardingNavigatorProvider.get(),
                trackingParamsProvider.get(),
                (ChatService) serviceProvider.get(),
                darkModeSettingsProvider.get(),
                preferencesProvider.get(),
                (PushPreferenceTagProvider) pushPreferenceTagProviderFactory.get(),
                (CheckInStateProvider) switchingStoreFactory.get(),
                (MultiProvider) multiProviderFactory.get(),
                (ag1_2) contextDependentFactory.get(),
                (StringResolver) configProvider.get(),
                loggedInEventFlowsProvider.get(),
                userLoggedInNotifierProvider.get(),
                localeEventBusProvider.get(),
                localNotificationPreferencesProvider.get(),
                loggerProvider.get(),
                systemPermissionsManagerProvider.get(),
                (SuspendFunction) preferencesFactory.get(),
                (BooleanListener) componentFactory.get(),
                featureFlagServiceProvider.get(),
                (OnboardingService) onboardingServiceFactory.get());
    }
}
