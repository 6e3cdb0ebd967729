package settings;

/**
 * Stateless part of the container's graph.
 */
public final class SettingsEvents {
}
