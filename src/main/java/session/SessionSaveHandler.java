package session;

import prefstore.PreferenceStore;

/**
 * Part of the container's graph; it holds the inputs the container wires into it.
 */
public final class SessionSaveHandler {
    public final PreferenceStore preferenceStore;

    public SessionSaveHandler(PreferenceStore preferenceStore) {
        this.preferenceStore = preferenceStore;
    }
}
