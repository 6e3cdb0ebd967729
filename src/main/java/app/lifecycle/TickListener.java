package app.lifecycle;

/**
 * Unified interface for tick lifecycle events.
 */
public interface TickListener {
    /**
     * Both methods receive the same tick timestamp, in milliseconds, for start and end.
     */
    void onTickStart(long tickTimeMs);

    void onTickEnd(long tickTimeMs);
}
