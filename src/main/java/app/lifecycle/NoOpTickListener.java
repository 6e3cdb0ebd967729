package app.lifecycle;

/**
 * Base tick listener that ignores tick-end events.
 */
public abstract class NoOpTickListener implements TickListener {

    // onTickStart is abstract — each subclass must implement it
    @Override
    public final void onTickEnd(long tickTimeMs) {
        // No-op: only handle tick start
    }
}
