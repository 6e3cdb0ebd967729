package tracking;

/**
 * Module instance that App hands to AppContainer for the tracking events; the factories that the container
 * wires receive it. It holds no state.
 */
public final class TrackingEvents {
}
