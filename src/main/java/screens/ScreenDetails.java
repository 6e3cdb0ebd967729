package screens;

import logging.Logger;
import prefstore.PreferencesRepository;
import rum.RumTracker;
import session.SessionViewModelFactory;

/**
 * Holds the screen section, the screen footer, the screen actions, the preferences repository, the
 * logger, the session view model factory and the rum tracker that the container wires into it.
 */
public final class ScreenDetails {
    public final ScreenSection screenSection;
    public final ScreenFooter screenFooter;
    public final ScreenActions screenActions;
    public final PreferencesRepository preferencesRepository;
    public final Logger logger;
    public final SessionViewModelFactory sessionViewModelFactory;
    public final RumTracker rumTracker;

    public ScreenDetails(ScreenSection screenSection, ScreenFooter screenFooter, ScreenActions screenActions, PreferencesRepository preferencesRepository, Logger logger, SessionViewModelFactory sessionViewModelFactory, RumTracker rumTracker) {
        this.screenSection = screenSection;
        this.screenFooter = screenFooter;
        this.screenActions = screenActions;
        this.preferencesRepository = preferencesRepository;
        this.logger = logger;
        this.sessionViewModelFactory = sessionViewModelFactory;
        this.rumTracker = rumTracker;
    }
}
