package app.queue.di;

/**
 * Module instance for the queue bindings; ServiceModule reads the queue state holder through it. It holds no
 * state.
 */
public final class QueueModule {
}
