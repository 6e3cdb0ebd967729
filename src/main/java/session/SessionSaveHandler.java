package session;

import prefstore.PreferenceStore;

/**
 * Holds the preference store that the container wires into it.
 */
public final class SessionSaveHandler {
    public final PreferenceStore preferenceStore;

    public SessionSaveHandler(PreferenceStore preferenceStore) {
        this.preferenceStore = preferenceStore;
    }
}
