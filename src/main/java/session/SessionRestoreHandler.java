package session;

import prefstore.PreferenceStore;

/**
 * Holds the preference store that the container wires into it.
 */
public final class SessionRestoreHandler {
    public final PreferenceStore preferenceStore;

    public SessionRestoreHandler(PreferenceStore preferenceStore) {
        this.preferenceStore = preferenceStore;
    }
}
