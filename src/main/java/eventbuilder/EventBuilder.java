package eventbuilder;

/**
 * Module instance that App hands to AppContainer for the event builder; the factories that the container
 * wires receive it. It holds no state.
 */
public final class EventBuilder {
}
