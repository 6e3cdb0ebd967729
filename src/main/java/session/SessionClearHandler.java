package session;

import prefstore.PreferenceStore;

/**
 * Part of the container's graph; it holds the inputs the container wires into it.
 */
public final class SessionClearHandler {
    public final PreferenceStore preferenceStore;

    public SessionClearHandler(PreferenceStore preferenceStore) {
        this.preferenceStore = preferenceStore;
    }
}
