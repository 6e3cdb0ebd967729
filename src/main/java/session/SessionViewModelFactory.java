package session;

import app.customer.session.UserLoggedInNotifier;
import app.userproperty.handlers.ClearUserPropertyHandler;
import cartapi.CartApi;
import location.LocationDefaults;
import logging.Logger;
import app.featureflag.DefaultFeatureFlagProvider;
import prefstore.PreferencesRepository;
import screens.ScreenSection;
import timing.TimerSource;

/**
 * Holds the preferences repository, the user logged in notifier, the cart api, the location
 * defaults, the session clear handler, the session save handler, the screen section, the order
 * source, the logger, the session restore handler, the clear user property handler and the timer
 * source that the container wires into it.
 */
public final class SessionViewModelFactory {
    public final PreferencesRepository preferencesRepository;
    public final UserLoggedInNotifier userLoggedInNotifier;
    public final CartApi cartApi;
    public final LocationDefaults locationDefaults;
    public final SessionClearHandler sessionClearHandler;
    public final SessionSaveHandler sessionSaveHandler;
    public final ScreenSection screenSection;
    public final DefaultFeatureFlagProvider orderSource;
    public final Logger logger;
    public final SessionRestoreHandler sessionRestoreHandler;
    public final ClearUserPropertyHandler clearUserPropertyHandler;
    public final TimerSource timerSource;

    public SessionViewModelFactory(PreferencesRepository preferencesRepository, UserLoggedInNotifier userLoggedInNotifier, CartApi cartApi, LocationDefaults locationDefaults, SessionClearHandler sessionClearHandler, SessionSaveHandler sessionSaveHandler, ScreenSection screenSection, DefaultFeatureFlagProvider orderSource, Logger logger, SessionRestoreHandler sessionRestoreHandler, ClearUserPropertyHandler clearUserPropertyHandler, TimerSource timerSource) {
        this.preferencesRepository = preferencesRepository;
        this.userLoggedInNotifier = userLoggedInNotifier;
        this.cartApi = cartApi;
        this.locationDefaults = locationDefaults;
        this.sessionClearHandler = sessionClearHandler;
        this.sessionSaveHandler = sessionSaveHandler;
        this.screenSection = screenSection;
        this.orderSource = orderSource;
        this.logger = logger;
        this.sessionRestoreHandler = sessionRestoreHandler;
        this.clearUserPropertyHandler = clearUserPropertyHandler;
        this.timerSource = timerSource;
    }
}
