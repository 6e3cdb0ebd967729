package screens;

import appstate.AppState;

/**
 * Holds the screen header, the screen logger, the screen details and the app state that the
 * container wires into it.
 */
public final class Screens {
    public final ScreenHeader screenHeader;
    public final ScreenLogger screenLogger;
    public final ScreenDetails screenDetails;
    public final AppState appState;

    public Screens(ScreenHeader screenHeader, ScreenLogger screenLogger, ScreenDetails screenDetails, AppState appState) {
        this.screenHeader = screenHeader;
        this.screenLogger = screenLogger;
        this.screenDetails = screenDetails;
        this.appState = appState;
    }
}
