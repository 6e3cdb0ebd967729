package session;

import prefstore.PreferenceStore;

/**
 * Holds the preference store that the container wires into it.
 */
public final class SessionClearHandler {
    public final PreferenceStore preferenceStore;

    public SessionClearHandler(PreferenceStore preferenceStore) {
        this.preferenceStore = preferenceStore;
    }
}
