package settings;

/**
 * Part of the container's graph; it holds no state.
 */
public final class SettingsEvents {
}
