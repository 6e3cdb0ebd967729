package session;

import prefstore.PreferenceStore;

/**
 * Part of the container's graph; it holds the inputs the container wires into it.
 */
public final class SessionRestoreHandler {
    public final PreferenceStore preferenceStore;

    public SessionRestoreHandler(PreferenceStore preferenceStore) {
        this.preferenceStore = preferenceStore;
    }
}
