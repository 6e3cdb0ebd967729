package analyticsevents;

/**
 * Stateless part of the container's graph.
 */
public final class AnalyticsEventSource {
}
